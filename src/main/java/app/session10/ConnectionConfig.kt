/*
 * Immutable holder for host, credentials, security flag, path and token.
 */
package app.session10

class ConnectionConfig(
    val host: String,
    val user: String,
    val password: String,
    val secure: Boolean,
    val path: String,
    val token: String,
)
