/*
 * Success callback for AdLoader that hands its captured items to the sink.
 */
package app.ads

class InvokeListCallback(
    val owner: AdLoader,
    val items: List<String>
) : () -> Unit {
    override fun invoke() {
        owner.callback.onSuccess(items)
    }
}
