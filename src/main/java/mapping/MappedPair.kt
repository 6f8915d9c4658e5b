package mapping

/** Two values read out of a map. */
class MappedPair(val first: String?, val second: String?)
