package app.log

import android.util.Log

/** Debug logger shared through [instance]. */
class SimpleLogger {

    fun debug(message: String?) { Log.d("SimpleLogger", message.orEmpty()) }

    companion object {
        @JvmField
        var instance: SimpleLogger? = null
    }
}
