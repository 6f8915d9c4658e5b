package app.download

import location.fused.WebResourceCache

/** Chooses a file group's download plan (Selector). */
interface RequestFactory {
    fun request(index: Int?, count: Int?, group: FileGroup, force: Boolean): WebResourceCache?
}
