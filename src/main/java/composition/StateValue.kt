package composition

/** A value that a StateHolder's state takes (Compose copy). */
interface StateValue
