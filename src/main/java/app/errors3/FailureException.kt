/*
 * Exception whose message is the given ErrorKind's name, with no cause.
 */
package app.errors3

class FailureException(kind: ErrorKind) : Exception(kind.name, null)
