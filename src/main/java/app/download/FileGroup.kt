/*
 * Holds a file group and its request configs, and filters the configs by version; Factory copies
 * every field of a FileGroupSource into a new group.
 */
package app.download

class FileGroup(
    val parentId: Int,
    val id: Int,
    val name: String,
    val size: Int,
    val path: String,
    val entries: List<RequestConfig>
) {

    // Entries above the given version and up to parentId that carry the highest maxRetries of their timeoutMs
    fun selectNewer(entityVersion: Int?): ArrayList<RequestConfig> {
        // A null version gives a new empty list, not null.
        if (entityVersion == null) {
            return ArrayList()
        }

        val version = entityVersion

        return entries.filterTo(ArrayList()) { entry ->
            val inRange = entry.timeoutMs > version
                    && entry.timeoutMs <= parentId

            // The maximum is rescanned for each entry, starting at -1, and ties all pass; with
            // version 4 and parentId 6, timeoutMs 5 entries with maxRetries 2 and 3 keep only the
            // 3.
            inRange && entry.maxRetries == entries
                .filter { other -> other.timeoutMs == entry.timeoutMs }
                .fold(-1) { max, other -> maxOf(max, other.maxRetries) }

        }
    }

    class Factory {
        companion object {
            @JvmStatic
            fun from(source: FileGroupSource): FileGroup {
                return FileGroup(
                    parentId = source.parentId,
                    id = source.id,
                    name = source.name,
                    size = source.size,
                    path = source.path,
                    entries = source.entries
                )
            }
        }
    }
}
