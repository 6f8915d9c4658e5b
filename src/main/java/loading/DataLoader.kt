/*
 * Turns fetch arguments into an ItemRecord through the client, then passes it with both callbacks
 * to the wallet bridge's readAccountInfo.
 */
package loading

import app.client.ClientWrapper
import app.payment.WalletBridge
import app.result5.Option
import handlers.ListHandler
import items.ItemRecord
import wallet.DefaultWalletBridge

class DataLoader(gateway: DefaultWalletBridge, val client: ClientWrapper) : ListHandler {
    val gateway: WalletBridge = gateway

    override fun fetch(args: ArrayList<String>, action: Function1<Any?, Unit>, next: Function1<Any?, Unit>) {
        // The client's result must be an Option.ObjectValue wrapping an ItemRecord, or these casts
        // throw.
        val data = client.createCollection(args).let {
            (it as Option.ObjectValue).value as ItemRecord
        }

        gateway.readAccountInfo(data, action, next)
    }
}
