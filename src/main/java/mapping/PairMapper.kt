package mapping

/** Reads a pair out of a map. */
interface PairMapper {
    fun mapPair(map: Map<String, *>): MappedPair
}
