package app.launch

/** A registry of launch listeners. */
interface ListenerSource
