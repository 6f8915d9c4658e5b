package app.rotation

/** The update of a number that dispatch2's Dispatcher submits; its body is not in the copy. */
interface IntUpdater
