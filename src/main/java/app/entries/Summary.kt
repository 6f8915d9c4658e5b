package app.entries

/** A summary read from a map of attributes: its value, kind and text. */
class Summary(val value: String?, val kind: String, val text: String)
