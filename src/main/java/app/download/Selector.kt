/*
 * Picks how to request a file group. Forced calls, a missing index or count, and the pair (1, 0)
 * fetch plainly. A position matching parentId and id returns null. Otherwise fetchWithRetry is
 * used only when the newer items' flags add up to less than the group size.
 */
package app.download

import location.fused.WebResourceCache as Request

class Selector(val store: RequestState) : RequestFactory {
    override fun request(index: Int?, count: Int?, group: FileGroup, force: Boolean): Request? {
        var useRetry = true
        if (force) return store.fetch(group)

        // Same position as the group already has: nothing to request
        val unchanged = if (index != null && count != null && index != 1 && count != 0) {
            index == group.parentId && count == group.id
        } else {
            false
        }
        if (unchanged) return null

        if (count == null || index == null || (index == 1 && count == 0)) {
            return store.fetch(group)
        }

        val list = group.selectNewer(index)
        val size = list.size
        // Empty lists and lists of ten or more items skip retry. For example, flags 2, 3 and 4 sum
        // to 9, so retry happens only if group.size is above 9.
        if (size in 1..9) {
            var total = 0
            for (item in list) {
                total += item.flags
            }
            if (total >= group.size) {
                useRetry = false
            }
        } else {
            useRetry = false
        }
        if (useRetry) {
            return store.fetchWithRetry(group, index)
        }
        return store.fetch(group)
    }
}
