/*
 * Holds a username, domain and secret as a value type and builds its own text form, writing each
 * field after a label string produced by a.a_2.H.
 */
package app.credentials

import butterknife.`ViewCollections$1`

data class Credentials(val username: String, val domain: String, val secret: String) {

    override fun toString(): String {
        val builder = StringBuilder()
        val usernameKey = a.a_2.G()
        // Each label's third argument is empty when the key times 3 divides evenly by the key; all
        // three values, secret included, are appended as they are.
        builder.append(a.a_2.H(54, 2, if (usernameKey * 3 % usernameKey == 0) "" else `ViewCollections$1`.b(11, 75, ""))).append(username)
        val domainKey = a.a_2.G()
        builder.append(a.a_2.H(67, 2, if (domainKey * 4 % domainKey == 0) "" else ba0.a_2.H(84, ""))).append(domain)
        val secretKey = a.a_2.G()
        return builder.append(a.a_2.H(44, 4, if (secretKey * 2 % secretKey != 0) ac.a_2.w(109, 101, "") else "")).append(secret)
                .append(')').toString()
    }

}
