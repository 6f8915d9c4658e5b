package app.network2

/** A connectivity state: whether the network is connected. */
class Toggle(val enabled: Boolean)
