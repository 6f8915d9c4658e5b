package app.analytics4

import android.content.Context
import android.os.Bundle
import app.auth.config.ConfigLoader

/**
 * Finds the link that a session was started from in the launch extras (EventLogger adds its address and
 * payload to the session-start event). The extras' key names are hidden in this copy, so no link is found.
 */
class DeepLinkResolver(private val store: ConfigLoader) {

    class ResolvedLink(val url: String, val payload: String)

    fun resolve(context: Context, extras: Bundle?): ResolvedLink? = null
}
