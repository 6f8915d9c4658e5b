/*
 * Tracks internet connectivity with a default-network callback on API 24 and above, and pushes
 * Toggle updates to a listener. start reads the active network's capabilities to seed the
 * callback's connected flag, then registers the callback. onAvailable and onLost flip that flag
 * and notify the listener. isRunning reads the flag, so it stays false before start, after an
 * early return on older SDKs, or when no callback exists. stop unregisters the same callback
 * object that start stored.
 */
package app.network2

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2

import butterknife.`ViewCollections$1`

import app.log.Logger2
import app.threading.VersionChecker

class NetworkCallbackMonitor(
    private val versionChecker: VersionChecker,
    private val connectivityManager: ConnectivityManager,
) : Playable {

    private var callback: NetworkCallbackListener? = null
    private var listener: NetworkMonitor? = null

    override fun release() {
        listener = null
    }

    override fun setListener(listener: NetworkMonitor) {
        this.listener = listener
    }

    override fun isRunning(): Boolean {
        return callback?.connected ?: false
    }

    override fun start() {
        // Below API 24, start does nothing, so callback stays null and isRunning keeps returning
        // false.
        if (!versionChecker.isSdkAtLeast(24)) {
            return
        }

        val capabilities: NetworkCapabilities? =
            if (VersionChecker.isAtLeast(24))
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            else
                null
        // The result is a nullable Boolean: null when there are no capabilities, otherwise whether
        // the network has the internet capability.
        val isConnected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        // The == true comparison maps null to false. For example, no active capabilities gives
        // connected = false.
        val networkRequest = NetworkCallbackListener(isConnected == true)
        // The callback is stored before it is registered, so isRunning reflects the seeded state
        // right away.
        callback = networkRequest

        connectivityManager.registerDefaultNetworkCallback(networkRequest)
        val seed = `ViewCollections$1`.a()
        Logger2.getInstance().log(`ViewCollections$1`.b(1, 48, if (seed * 4 % seed == 0) "" else r0_2.A(49, 81, "")))
    }

    /**
     * Unregister the network callback
     */
    override fun stop() {
        if (!versionChecker.isSdkAtLeast(24)) {
            return
        }

        // Calling stop before a successful start returns here with nothing to unregister.
        callback ?: return

        // The !! cannot fail here because of the null check just above.
        connectivityManager.unregisterNetworkCallback(callback!!)
    }

    /**
     * The NewApi lint is suppressed because this class is only registered after the API 24 check
     * in start.
     */
    @SuppressLint("NewApi")
    inner class NetworkCallbackListener(var connected : Boolean) : ConnectivityManager.NetworkCallback() {

        /**
         * A network has become available, mark it as connected and notify listener
         */
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // The flag is set before the listener is notified, so a listener that calls isRunning
            // sees the new value.
            connected = true
            listener?.updateState(Toggle(true))
            val seed = o_2.A()
            Logger2.getInstance().log(o_2.B(1, 30, if (seed * 2 % seed == 0) "" else unnamed.d_2.x(100, "")))
        }

        /**
         * Network has become unavailable, notify listener
         */
        override fun onLost(network: Network) {
            super.onLost(network)
            // This mirrors onAvailable: the flag is cleared first, then the listener gets
            // Toggle(false).
            connected = false
            listener?.updateState(Toggle(false))
            val seed = `ViewCollections$1`.a()
            Logger2.getInstance().log(`ViewCollections$1`.b(4, 94, if (seed * 5 % seed != 0) a.a_2.H(46, 31, "") else ""))
        }
    }
}
