/*
 * Copies the primary slot of a loaded list into pages in place, then reports all pages as a
 * success.
 */
package pages

import paging.PageSlot

internal class PageListUpdater(
    private val cache: PageCache,
    private val pages: ArrayList<String>
) : (List<String>) -> Unit {

    override fun invoke(list: List<String>) {
        pages[PageSlot.PRIMARY.index] = list[PageSlot.PRIMARY.index]
        cache.listener.onSuccess(pages)
    }
}
