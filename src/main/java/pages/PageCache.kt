/*
 * Gives the page view type's id range to a content loader and, for each request, passes a list
 * updater and an index handler to the provided loader, which reports results back through the
 * listener.
 */
package pages

import actions.ContentLoader
import actions.ContentSink
import loading.LoaderProvider
import app.queue.Provider
import requests.FetchRequest
import views.ViewTypes

internal class PageCache(loader: LoaderProvider) : ContentLoader {

    private val loader: Provider<(List<String>) -> Unit> = loader

    override fun getStartId(): Int {
        return ViewTypes.PAGES.id
    }

    override fun getEndId(): Int {
        return 561
    }

    override fun execute(
        request: FetchRequest,
        hashTruncated: ArrayList<String>,
        pages: ArrayList<String>
    ) {
        val listUpdater = PageListUpdater(this, pages)
        val indexHandler = PageIndexHandler(this)
        loader
            .get()
            .dispatch(hashTruncated, listUpdater, indexHandler, request)
    }

    /**
     * setResultListener must run before the loader calls either callback, or reading this throws.
     */
    lateinit var listener: ContentSink

    override fun setResultListener(sink: ContentSink) {
        listener = sink
    }
}
