package state

/** An int value held as state. */
class IntState(@JvmField var value: Int)
