package app.rotation

/** The update of a list that dispatch2's Dispatcher submits; its body is not in the copy. */
interface ListUpdater
