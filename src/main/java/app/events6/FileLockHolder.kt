package app.events6

/** The lock that the stores of one registry share, with the source it was made for. */
class FileLockHolder(@JvmField val source: Any)
