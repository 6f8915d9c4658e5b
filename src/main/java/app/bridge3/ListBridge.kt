package app.bridge3

import callbacks.ResultListener
import app.fetch.ListFetcher
import app.webbridge2.WebInteractionBridge
import java.util.ArrayList

class ListBridge(bridge: WebInteractionBridge) : ListFetcher {

    val dispatcher: ResultListener

    init {
        dispatcher = bridge
    }

    // The list itself is not used; only the callbacks are handed on.
    override fun fetch(list: ArrayList<*>, succ: (Any) -> Unit, fail: (Any) -> Unit) {
        dispatcher.subscribe(succ, fail)
    }
}
