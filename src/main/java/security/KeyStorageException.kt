package security

/** The key store could not be opened. */
class KeyStorageException(cause: Throwable?) : Exception(cause)
