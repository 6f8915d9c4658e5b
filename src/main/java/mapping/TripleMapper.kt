package mapping

/** Reads a triple out of a map. */
interface TripleMapper {
    fun mapTriple(map: Map<String, *>): MappedTriple
}
