package callbacks

/** A permission request's outcome callbacks by kind: what to run when granted and when denied. */
class ActionCallback(
    @JvmField val kind: Int,
    @JvmField val onGranted: () -> Unit,
    @JvmField val onDenied: () -> Unit
)
