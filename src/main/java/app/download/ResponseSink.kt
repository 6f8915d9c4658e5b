package app.download

/** A download's progress receiver (DownloadProgressTracker); callers call its own members. */
interface ResponseSink
