package sync

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Sends intents to the receivers inside the app (androidx's LocalBroadcastManager). */
class LocalBroadcaster private constructor(private val manager: LocalBroadcastManager) {
    fun send(intent: Intent): Boolean = manager.sendBroadcast(intent)

    companion object {
        @JvmStatic
        fun getInstance(context: Context?): LocalBroadcaster =
            LocalBroadcaster(LocalBroadcastManager.getInstance(context!!))
    }
}
