package app.download

/** A batch's count of keys in flight and what runs once none is left (Batcher's lock). */
class PendingAction {
    var pendingCount = 0
    var callback: (() -> Unit)? = null
}
