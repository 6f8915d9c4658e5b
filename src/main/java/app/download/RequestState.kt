package app.download

import location.fused.WebResourceCache

/** The download plan of a file group (PageRequestBuilder). */
interface RequestState {
    fun fetch(group: FileGroup): WebResourceCache
    fun fetchWithRetry(group: FileGroup, overlapSize: Int?): WebResourceCache
}
