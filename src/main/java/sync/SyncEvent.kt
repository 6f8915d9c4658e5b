package sync

import java.io.Serializable

/** A sync event that is broadcast inside the app. */
class SyncEvent(val name: String?) : Serializable
