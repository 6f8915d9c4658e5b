package app.auth2

import android.app.Activity
import android.app.Application
import app.flags.Flags
import app.flags.SessionState

/**
 * The shared session client behind SessionFacade: keeps the connected value, the stored token and
 * the settings it was initialized with. It talks to no server.
 */
class AuthClient {
    private var state = SessionState.READY

    var connected: String? = null
        private set
    var token: String? = null
        private set
    var settings: String? = null
        private set

    fun currentSession(): SessionState = state

    fun connect(value: String) {
        connected = value
    }

    fun connectLocal(value: String) {
        if (connected == value) connected = null
    }

    fun storeToken(reference: String) {
        token = reference
    }

    fun initialize(key: String, value: String, application: Application, settings: String?, flags: Flags, activity: Activity?) {
        this.settings = settings
        connected = value
        state = SessionState.INITIALIZED
    }
}
