package app.initlistener

/** Told whether the feedback SDK started. */
interface InitListener {
    fun isInitialized(): Boolean

    fun onInitialized()

    fun onInitFailed()
}
