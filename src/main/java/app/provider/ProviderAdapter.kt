/*
 * OkHttp EventListener factory, imported under the alias Dispatcher, that returns the same
 * delegate listener for every call.
 */
package app.provider

import okhttp3.Call
import okhttp3.EventListener as Dispatcher

class ProviderAdapter(delegate : Dispatcher) : Dispatcher.Factory {
    val delegate : Dispatcher = delegate
    override fun create(call : Call) : Dispatcher = delegate
}
