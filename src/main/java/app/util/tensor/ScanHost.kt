package app.util.tensor

/** The on-device model manager: the class that ExceptionTracker guards before the model tasks run. */
object ScanHost
