/*
 * Watches connectivity through a broadcast receiver and turns each broadcast into a Toggle for the
 * current listener. start registers a ConnectivityReceiver for one intent action, and stop
 * unregisters that same receiver. Each broadcast reads the connection state again from
 * ConnectivityManager rather than from the intent. Call setListener before start so the first
 * broadcast reaches someone; release clears only the listener and leaves the receiver registered.
 */
package app.network2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import androidx.biometric.r0_2

import butterknife.`ButterKnife$1`

import app.controls.AppContext
import app.log.Logger2
import unnamed.l

class BroadcastNetworkMonitor(private val contextProvider: AppContext,
                              private val connectivityManager : ConnectivityManager): Playable {

    private var listener: NetworkMonitor? = null
    private var receiver: ConnectivityReceiver? = null

    override fun release() {
        listener = null
    }

    override fun setListener(listener: NetworkMonitor) {
        this.listener = listener
    }

    override fun isRunning(): Boolean {
        // This is true only when there is an active network and it reports connected. A null
        // active network gives false through the null-safe call and the == true comparison.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    override fun start() {

        // This throws NullPointerException if the provider has no context, before anything is
        // registered.
        val context = contextProvider.context!!

        val filters = IntentFilter().apply {
            val seed = l.H()
            addAction(l.I(5, if (seed * 2 % seed == 0) "" else `ButterKnife$1`.b(17, "")))
        }

        // The instance is kept in a field so stop can unregister exactly the receiver registered
        // here.
        receiver = ConnectivityReceiver()
        context.registerReceiver(receiver, filters)

        val logSeed = l.H()
        Logger2.getInstance().log(l.I(3, if (logSeed * 4 % logSeed != 0) ba0.a_2.H(81, "") else ""))
    }

    override fun stop() {

        // Calling stop before start returns here without touching the context.
        if (receiver == null) {
            return
        }

        contextProvider.context?.let {
            it.unregisterReceiver(receiver)
        }
    }

    /**
     * Receiver that passes the current connection state, as given by [isRunning], to the listener on every broadcast.
     */
    inner class ConnectivityReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // The state is taken from isRunning when the broadcast arrives, so it reflects the
            // manager at that moment, not the intent's extras.
            val state = Toggle(isRunning())
            listener?.updateState(state)
            val seed = r0_2.z()
            Logger2.getInstance().log("${r0_2.A(80, 1, if (seed * 3 % seed != 0) l.I(49, "") else "")}${isRunning()}")
        }
    }
}
