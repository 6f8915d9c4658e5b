package app.ui.results

/** Receives the index an event handler chose. */
interface IndexCallback
