package app.provider

import net.jalvovia.Call
import net.jalvovia.Dispatcher

class ProviderAdapter(delegate : Dispatcher.Builder) : Dispatcher.Factory {
    val delegate : Dispatcher = delegate
    override fun resolve(call : Call) : Dispatcher = delegate
}
