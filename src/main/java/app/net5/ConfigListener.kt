package app.net5

/**
 * A task posted to the main thread; its kind says what it does with its two arguments. Kind 3
 * (MainThreadDispatcher) runs the function it was given. Kind 4 (HttpUtils.postOnUiThread) carries a
 * request and the language chosen for it; what the host does with them is in code this copy lacks,
 * so it does nothing.
 */
class ConfigListener(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        if (kind == 3) {
            (first as () -> Unit).invoke()
        }
    }
}
