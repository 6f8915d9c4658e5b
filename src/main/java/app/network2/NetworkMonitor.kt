/*
 * Tracks whether the device is connected by wrapping one of two connectivity workers, chosen at
 * construction by an SDK-level check, and keeps the latest state in a flag. start attaches this
 * object as the worker's listener before starting it, and the worker then reports changes through
 * updateState. updateState writes the flag under a lock and wakes threads waiting on that lock
 * when the state becomes connected.
 */
package app.network2

import android.os.Build
import androidx.biometric.r0_2
import app.controls.AppContext
import app.log.Logger2
import app.threading.VersionChecker
import strings.Strings2
import text.TextDecoder

class NetworkMonitor (tracker: WebViewTracker) {
    private val worker : Playable
    private val lock = Any()
    private var connected:Boolean = false


    init {
        val manager = tracker.getConnectivityManager()
        // API level N and above get NetworkCallbackMonitor built on the connectivity manager;
        // older levels fall back to BroadcastNetworkMonitor, which takes the tracker's view
        // references cast to AppContext instead.
        worker = if ((tracker.webViews as VersionChecker).isSdkAtLeast(Build.VERSION_CODES.N)) {
            // Each logging site in this class creates the shared Logger2 instance if it is still
            // null before using it.
            if (Logger2.instance == null) { Logger2.instance = Logger2() }
            val logger = Logger2.instance!!
            logger.debug(Strings2.decode(82, 3, ""))
            NetworkCallbackMonitor((tracker.webViews as VersionChecker), manager)
        } else  {
            if (Logger2.instance == null) { Logger2.instance = Logger2() }
            val logger = Logger2.instance!!
            logger.debug(Strings2.decode(57, 2, ""))
            BroadcastNetworkMonitor(tracker.webViewRefs as AppContext, manager)
        }
    }


    fun start() {
        if (Logger2.instance == null) { Logger2.instance = Logger2() }
        val logger = Logger2.instance!!
        logger.debug(r0_2.A(108, 4, ""))
        // The listener is attached before the worker starts, and the initial flag is then read
        // from worker.isRunning rather than waiting for a callback.
        worker.setListener(this)
        worker.start()
        // Initial state
        connected = worker.isRunning;
        if (Logger2.instance == null) { Logger2.instance = Logger2() }
        val logger1 = Logger2.instance!!
        logger1.info(r0_2.A(114, 4, "") + stateName(connected))

    }

    fun stop() {
        // The worker is released before it is stopped, and connected keeps whatever value it last
        // had.
        worker.release()
        worker.stop()
        if (Logger2.instance == null) { Logger2.instance = Logger2() }
        val logger = Logger2.instance!!
        logger.debug(r0_2.A(26, 3, ""))
    }

    fun updateState(toggle: Toggle) {
        try {
            // The flag is written while holding the lock, so a thread woken by notifyAll sees the
            // new value; notifyAll is only legal while holding that monitor.
            synchronized(lock) {
                connected = toggle.enabled
                if (Logger2.instance == null) { Logger2.instance = Logger2() }
                val logger = Logger2.instance!!
                logger.info(TextDecoder.decode(2, 113, "") + stateName(connected))
                if (connected) {
                    // wake up any threads waiting on lock
                    (lock as java.lang.Object).notifyAll()
                }
            }
        } catch (t: Throwable) {
            // Any failure inside the block is logged and swallowed, and the flag may already have
            // been updated by then.
            if (Logger2.instance == null) { Logger2.instance = Logger2() }
            Logger2.instance!!.error(TextDecoder.decode(1, 9, ""), t)
        }
    }
    companion object {
        /**
         * Maps the flag to one of two decoded labels, which are appended to the state log
         * messages.
         */
        private fun stateName(isConnected: Boolean): String {
            return if (isConnected) TextDecoder.decode(6, 75, "") else TextDecoder.decode(4, 88, "")
        }
    }
}
