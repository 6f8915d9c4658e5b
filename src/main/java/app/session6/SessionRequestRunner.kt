/*
 * Converts string arguments into a token and passes it to a wallet service fetch, along with the
 * caller's callbacks.
 */
package app.session6

import app.payment.WalletBridge
import app.result5.Option
import app.session.ListHandler
import app.token2.TokenHolder
import app.wallet.WalletService
import viewmodel.ResponseHolder

class SessionRequestRunner(
    request: WalletBridge,
    private val factory: ResponseHolder
) : ListHandler {

    private val request: WalletService = request

    override fun execute(
        arguments: ArrayList<String>,
        onSuccess: (List<String>) -> Unit,
        onFailure: (Int) -> Unit
    ) {
        // Expects toTimeResult to give Option.Some wrapping a TokenHolder; any other result makes
        // a cast throw before fetch is called.
        val token = (factory.toTimeResult(arguments) as Option.Some<*>).value as TokenHolder
        
        request.fetch(token, onSuccess, onFailure)
    }
}
