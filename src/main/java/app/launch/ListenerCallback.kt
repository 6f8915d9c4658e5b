package app.launch

/** Told of each start of the app through a link. */
fun interface ListenerCallback {
    fun onLaunch(args: LaunchArgs)
}
