package source

/** Gives the client that starts a timed request: it answers with the seconds to poll for, or an error code. */
interface ResultSource {
    fun client(): Client

    interface Client {
        fun start(args: ArrayList<String>, onStarted: (Int) -> Unit, onError: (Int) -> Unit)
    }
}
