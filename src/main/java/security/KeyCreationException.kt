package security

/** The key store's key could not be made. */
class KeyCreationException(cause: Throwable?) : Exception(cause)
