/*
 * Builds session collaborators for an activity. The get method returns a CallbackRouter that pairs
 * a RequestFactory with a Polynomial engine driven by a new VersionChecker. The createHandler
 * method returns a DataLoader that combines a WalletBridge with a ClientWrapper. Each call creates
 * new instances, so no router or handler is shared between calls.
 */
package app.session4

import android.app.Activity
import app.callback3.CallbackRouter
import app.client.ClientWrapper
import loading.DataLoader
import app.options.SessionOptions
import app.payment.WalletBridge
import app.polynomial.Polynomial
import app.queue.Provider
import app.queue.QueueProcessor
import app.request.RequestFactory
import app.sync.ListHandler
import app.sync.SyncApi
import app.text.Strings2
import app.threading.VersionChecker

class SessionFactory(val activity: Activity) :
    SyncApi,
    Provider<Any?> {

    // The options are accepted but not kept.
    constructor(activity: Activity, options: SessionOptions) : this(activity)

    override fun get(): QueueProcessor<Any?> {
        val schedulerPort = VersionChecker()
        val engine        = Polynomial(schedulerPort)
        val diffPort      = RequestFactory(activity)
        return CallbackRouter(diffPort, engine)
    }

    override fun createHandler(): ListHandler {
        val authPort     = ClientWrapper(Strings2())
        val authProvider = WalletBridge(activity)
        return DataLoader(authProvider, authPort)
    }

}
