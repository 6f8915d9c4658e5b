package app.config5

/** Told of each session that SessionManager starts (Firebase Sessions' session-initiate listener). */
interface SessionHandler {
    suspend fun handle(session: Callbacks)
}
