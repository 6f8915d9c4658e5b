package app.download

/** The stored download account record and token (CredentialRepository). */
interface SessionStore {
    fun getUser(): ExportRecord
    fun setUser(user: ExportRecord)
    fun setToken(token: String)
    fun getToken(): String
}
