package app.util.tensor

/**
 * The model manager's start, run on the app executor once its feature is on (ScanHost guards it).
 * The on-device models and the engine that runs them are not in this copy: there is nothing to load.
 */
class Callback : Runnable {
    override fun run() {}
}
