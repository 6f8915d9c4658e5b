package app.download

/** One revision entry of a file group: its version, revision, file hash and size. */
class RequestConfig(val timeoutMs: Int, val maxRetries: Int, val url: String, val flags: Int)
