package core

import android.app.Activity

/** The app's core: its screen navigator and its codec. */
class AppCore {
    val navigator = Navigator()

    private val codec = Any()

    fun getCodec(): Any = codec

    /** The screen stack: the current screen and the activity that hosts it. */
    class Navigator {
        @Volatile
        var current: Any? = null
        val host = Host()
    }

    class Host {
        @Volatile
        private var activity: Activity? = null

        fun getActivity(): Activity? = activity
    }

    companion object {
        private val instance = AppCore()

        @JvmStatic
        fun getInstance(): AppCore = instance
    }
}
