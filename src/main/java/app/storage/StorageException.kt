package app.storage

/** The configuration store's storage could not be opened. */
class StorageException(cause: Throwable) : RuntimeException(cause)
