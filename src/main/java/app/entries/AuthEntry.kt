package app.entries

/** A sign-in entry read from a map of attributes: its value and its kind. */
class AuthEntry(val value: String?, val kind: String)
