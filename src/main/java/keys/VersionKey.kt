/*
 * Holds a name with major and minor numbers and builds its text form by putting a helper-produced
 * string before each of the three fields and ending with a closing parenthesis.
 */
package keys

import butterknife.`ViewCollections$1`
import unnamed.d_2

data class VersionKey(val name: String, val major: Int, val minor: Int) {
    override fun toString(): String {
        val first = d_2.w()
        val builder = StringBuilder()
            .append(d_2.x(4, if (first * 3 % first == 0) "" else a.d_2.E(106, 116, "")))
            .append(name)
        val second = d_2.w()
        builder.append(d_2.x(1, if (second * 4 % second != 0) `ViewCollections$1`.b(2, 56, "") else ""))
            .append(major)
        val third = d_2.w()
        return builder.append(d_2.x(2, if (third * 3 % third == 0) "" else d_2.x(91, "")))
            .append(minor)
            .append(')')
            .toString()
    }
}
