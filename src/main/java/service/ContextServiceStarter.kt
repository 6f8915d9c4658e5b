/*
 * Starts a scan for the given context. It reports StartResult.Failure to the completion when the
 * context is null, or when building the listener or its argument throws an Exception. The submit
 * runs only while the tracker does not hold this listener.
 */
package service

import android.content.Context
import androidx.appcompat.widget.o_2
import app.binding3.BoundValueSetter
import results.StartResult
import starters.ServiceStarter
import app.startup3.ScanListener
import app.tracking2.ExceptionTracker

/*
 * ContextServiceStarter.kt
 *
 * A class that starts a service for a context.
 */
class ContextServiceStarter(private val context: Context?) : ServiceStarter {
    override fun startService(completion: BoundValueSetter) {
        if (context != null) {
            try {
                val scanListener: ScanListener = ScanListener(context, null as String?)
                val seed = o_2.A()
                val value = o_2.B(4, 44, if (seed * 2 % seed != 0) ba0.a_2.H(13, "") else "")
                if (!ExceptionTracker.isTracked(scanListener)) {
                    try {
                        // Throwables from submit are caught here, so they go to the tracker and
                        // not to the completion.
                        scanListener.submit(null, value)
                    } catch (e: Throwable) {
                        ExceptionTracker.reportException(scanListener, e)
                    }
                }
            } catch (e: java.lang.Exception) { completion.invoke(StartResult.Failure) }
        } else {
            completion.invoke(StartResult.Failure)
        }
    }
}
