package pairs

/** Two strings read from a list. */
data class StringPair(val first: String?, val second: String?)
