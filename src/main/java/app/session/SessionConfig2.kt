package app.session

import kotlin.time.Duration

/** The session restart timeout settings (app.config5.SessionManager): a first source, then a fallback; each may be unset. */
class SessionConfig2(val primaryTimeout: Setting, val fallbackTimeout: Setting) {

    fun interface Setting {
        fun read(): Duration?
    }
}
