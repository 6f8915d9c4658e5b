package app.scripts

import app.configuration.session.ConfigurationSession
import app.records.Record

/** Posted when a script has run: whether it succeeded, and in which session. */
class ScriptEvent(@JvmField val success: Boolean, @JvmField val session: ConfigurationSession) : Record {
    override fun getData(): HashMap<String, Any> = hashMapOf("success" to success, "session" to session)

    override fun getType(): String = TYPE

    companion object {
        const val TYPE = "script"
    }
}
