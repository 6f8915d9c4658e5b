/*
 * Parses a raw argument list and routes the parsed outcome to the wallet bridge or straight to the
 * error callback.
 */
package app.response

import app.wallet.DefaultWalletBridge

import app.integration.WelcomeHandler

import app.result5.Option

import app.timer.TimerStarter

import app.timer.ValueForwarder

import java.util.ArrayList

import org.json.JSONException

class ResponseHandler(confirmAddress: DefaultWalletBridge, networkManager: WelcomeHandler) {
    /**
     * The constructor takes the concrete bridge, but the field exposes it only as WalletBridge.
     */
    val confirmAddress: WalletBridge = confirmAddress
    val networkManager: WelcomeHandler = networkManager

    /**
     * Declares the JSON exception for Java callers, so it propagates to them rather than reaching
     * onError.
     */
    @Throws(JSONException::class)
    fun dispatchResponse(args: ArrayList<*>, onSuccess: TimerStarter, onError: ValueForwarder) {
        val response = networkManager.parseResponse(args)
        // An object result goes to sendAddress with both callbacks, and an integer result goes to
        // onError. Any other Option variant invokes neither callback.
        if (response is Option.ObjectValue) {
            val parsedResult = response.value
            confirmAddress.sendAddress(parsedResult, onSuccess, onError)
        } else if (response is Option.IntValue) {
            onError.invoke(response.value)
        }
    }
}
