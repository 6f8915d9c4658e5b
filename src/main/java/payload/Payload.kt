package payload

/** A value that an outcome found. */
interface Payload
