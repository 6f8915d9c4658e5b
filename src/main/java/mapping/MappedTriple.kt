package mapping

/** Three values read out of a map. */
class MappedTriple(val first: String?, val second: String?, val third: String?)
