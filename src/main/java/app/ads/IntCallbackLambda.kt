/*
 * Failure callback for AdLoader that forwards the integer code to its sink.
 */
package app.ads

class IntCallbackLambda(val owner: AdLoader) : (Int) -> Unit {
    override fun invoke(code: Int) {
        owner.callback.onFailure(code)
    }
}
