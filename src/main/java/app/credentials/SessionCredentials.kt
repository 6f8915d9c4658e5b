/*
 * Wraps one Credentials and renders it between a label from a.d_2.E and a closing parenthesis,
 * reusing Credentials.toString.
 */
package app.credentials

data class SessionCredentials(val credentials: Credentials) {

    override fun toString(): String {
        val key = a.d_2.D()
        return "${a.d_2.E(1, 93, if (key * 4 % key == 0) "" else a.d_2.E(77, 62, ""))}" +
                "$credentials" +
                ")"
    }

}
