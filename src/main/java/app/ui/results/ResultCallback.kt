package app.ui.results

/** Receives the result of an event handler. */
interface ResultCallback
