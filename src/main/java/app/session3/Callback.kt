package app.session3

/** Base of the named session configurations: a name and a second key. */
open class Callback(val name: String?, val second: String)
