/*
 * Builds a dispatcher of no-argument actions by chaining objects that start from the service
 * registry. Each getStore call builds a new chain, because nothing is kept in fields.
 */
package app.action

import android.app.Activity
import app.callbacks3.Dispatcher
import app.callbacks3.StoreProvider
import app.config2.DuktapeBridge
import app.lookup3.TextResolver
import app.task4.AsyncRunner
import dispatch3.RequestDispatcher
import registry.ServiceRegistry
import strings.Strings2
import ui.font.TypefaceFileStore

class DialogActionFactory(val activity: Activity, val source: ServiceRegistry) : StoreProvider<() -> Unit> {

    /**
     * Each object wraps the one built before it, so the registry reaches RequestDispatcher only
     * through resolver, engine and transport; the activity reaches it only through the runner.
     */
    override fun getStore(): Dispatcher<() -> Unit> {
        val resolver = TextResolver(source)
        val engine = DuktapeBridge(resolver)
        val transport = TypefaceFileStore(engine)
        val serializer = Strings2()
        val bus = AsyncRunner(activity, serializer)
        return RequestDispatcher(transport, bus)
    }

}
