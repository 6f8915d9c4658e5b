/*
 * Holds the fields of one download request.
 */
package app.download

class QueryKey(
    val major: Int,
    val minor: Int,
    val name: String,
    val label: String,
    val path: String,
    val tag: String,
    val flags: Int
) {
    /**
     * The digits are joined without a separator, so major 1 with minor 23 reads the same as major
     * 12 with minor 3.
     */
    fun toKey(): String = "$major$minor$path"
}
