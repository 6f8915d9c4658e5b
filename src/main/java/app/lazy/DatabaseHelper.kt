package app.lazy

/** Thrown when an image has no bit matrix to give (LazyValue.toString catches it). */
class DatabaseHelper : Exception()
