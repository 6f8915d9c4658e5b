/*
 * Builds the WebResourceCache bundles that describe what to download for a FileGroup, pairing
 * group fields with URLs from the Labels builder. fetch yields a meta entry, a thumb entry and an
 * empty list. fetchWithRetry yields the same meta entry, no thumb entry, and one entry for each
 * item the group selects as newer.
 */
package app.download

import location.fused.WebResourceCache

class PageRequestBuilder(val urlBuilder: Labels): RequestState {

    override fun fetch(group: FileGroup): WebResourceCache {

        // The meta entry uses the getLabel URL and the secondary route key; fetchWithRetry builds
        // an identical one.
        val metaPage = ApiResponse(key = group.parentId,
            place = group.id,
            imagePath = urlBuilder.getTitle(),
            url = urlBuilder.getLabel(group.parentId),
            flags = RouteKeys.secondaryKey,
            size = group.path,
            maxRetries = -1)

        val thumbPage = ApiResponse( key = group.parentId,
            place = group.id,
            imagePath = urlBuilder.getTitle(),
            url = urlBuilder.getHint(group.parentId),
            flags = RouteKeys.primaryKey,
            size = group.name,
            maxRetries = group.size)

        // Left empty here; only fetchWithRetry fills the third slot.
        var fullPage = ArrayList<Any>()



        return WebResourceCache(metaPage, thumbPage, fullPage)
    }



    override fun fetchWithRetry(group: FileGroup,overlapSize :Int?): WebResourceCache {
        val currPage = ArrayList<Any>()
        // Each selected item becomes one tertiary-keyed entry, whose URL comes from getDescription
        // on that item's timeoutMs.
        val newList = group.selectNewer(overlapSize);
        val title = urlBuilder.getTitle()
        newList.forEach{
            val retryPage = ApiResponse( key = it.timeoutMs,
                place = it.maxRetries,
                imagePath = title,
                url = urlBuilder.getDescription(it.timeoutMs),
               flags = RouteKeys.tertiaryKey,
                size = it.url,
                maxRetries = it.flags)
            currPage.add(retryPage)
        }

        val metaPage = ApiResponse(key = group.parentId,
            place = group.id,
            imagePath = urlBuilder.getTitle(),
            url = urlBuilder.getLabel(group.parentId),
            flags = RouteKeys.secondaryKey,
            size = group.path,
            maxRetries = -1)

        return WebResourceCache(metaPage, null, currPage)
    }

}
