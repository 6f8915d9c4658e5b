package app.scripts

import app.configuration.session.ConfigurationSession

/** Posted when a script has run: whether it succeeded, and in which session. */
class ScriptEvent(@JvmField val success: Boolean, @JvmField val session: ConfigurationSession)
