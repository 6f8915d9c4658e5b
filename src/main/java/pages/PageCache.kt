package pages

import content.ContentLoader
import content.ContentSink
import loading.LoaderProvider
import app.queue.Provider
import session.SessionRequest
import views.ViewTypes

internal class PageCache(loader: LoaderProvider) : ContentLoader {

    private val loader: Provider<(List<String>) -> Unit> = loader

    override fun viewType(): Int {
        return ViewTypes.PAGES.id
    }

    override fun sourceId(): Int {
        return 561
    }

    override fun load(
        request: SessionRequest,
        hashTruncated: ArrayList<String>,
        pages: ArrayList<String>
    ) {
        val listUpdater = PageListUpdater(this, pages)
        val indexHandler = PageIndexHandler(this)
        loader
            .get()
            .load(hashTruncated, listUpdater, indexHandler, request)
    }

    lateinit var listener: ContentSink

    override fun attach(sink: ContentSink) {
        listener = sink
    }
}
