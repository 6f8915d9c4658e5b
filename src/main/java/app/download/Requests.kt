package app.download

/** A stored file's key, as the download session's callers name it. */
typealias Requests = Key2
