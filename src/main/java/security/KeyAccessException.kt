package security

/** The key store's key could not be read. */
class KeyAccessException(cause: Throwable?) : Exception(cause)
