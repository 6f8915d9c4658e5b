package app.permission2

/** The source that a keyed LazyValue (Book, ResultList) is read from; the copy shows no member of it. */
open class Registry
