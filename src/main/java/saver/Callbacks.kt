package saver

/** Receives the steps of a back gesture: its progress, and whether it was cancelled or stopped. */
interface Callbacks {
    fun onProgress(progress: Float)

    fun onBackEvent(progress: Float)

    fun onCancel()

    fun onStop()
}
