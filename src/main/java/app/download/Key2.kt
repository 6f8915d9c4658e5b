/*
 * Wraps a key string and overrides toString. Two arithmetic checks pick which prefix string to
 * build, and r0_2.l's result is passed with key and ')' to HashUtil.appendWithSuffix.
 */
package app.download

import androidx.biometric.r0_2
import app.core.CommonUtils
import app.template.StringTable
import butterknife.`ButterKnife$1`
import unnamed.HashUtil

data class Key2(val key: String) {
    override fun toString(): String {
        val builder = StringBuilder()
        val check = r0_2.m()
        val s: String
        // For nonzero check this is zero unless check * 4 overflows, and a zero check throws
        // ArithmeticException.
        if (check * 4 % check != 0) {
            val seed = `ButterKnife$1`.a()
            s = CommonUtils.transform(
                73, 86,
                `ButterKnife$1`.b(2, if (seed * 3 % seed == 0) "" else `ButterKnife$1`.b(124, ""))
            )
        } else {
            val seed = `ButterKnife$1`.a()
            s = `ButterKnife$1`.b(5, if (seed * 3 % seed != 0) StringTable.decode(69, 33, "") else "")
        }
        return HashUtil.appendWithSuffix(builder.append(r0_2.l(2, s)), key, ')')
    }
}
