package setimpl

/** The set a persistent set's removals give back. */
interface PersistentSetImpl
