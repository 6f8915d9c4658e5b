package app.config5

import java.util.UUID

/**
 * The session store (Firebase Sessions' session generator): the index of the current session, the first
 * session's id, a new id for each later session and the current session itself.
 */
class Requests(val clock: Clock = Clock { System.currentTimeMillis() * 1000 }) {

    /** The wall-clock time, in microseconds, a session starts at. */
    fun interface Clock {
        fun now(): Long
    }

    var sessionIndex = -1

    val initialSessionId: String = generateSessionId()

    lateinit var currentSession: Callbacks

    fun generateSessionId(): String = UUID.randomUUID().toString().replace("-", "").lowercase()

    fun session(): Callbacks = currentSession
}
