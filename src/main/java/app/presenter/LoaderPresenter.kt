package app.presenter

import app.config.Priority
import actions.ContentLoader
import actions.ContentSink
import app.core.ConfigurationProcessor
import requests.FetchRequest

class LoaderPresenter(private val dataSource: ConfigurationProcessor)
    : ContentLoader {

    private lateinit var view: ContentSink

    override fun getPriority(): Int { return Priority.DEFAULT.value }

    override fun getContentId(): Int {
        return 570
    }

    override fun load(
        cache: FetchRequest,
        supportedLanguages: ArrayList<String>,
        models: ArrayList<String>
    ) {
        dataSource.store.fetch(supportedLanguages,{
            view.onLoaded(models)
        },{ error: Int -> view.onFailed(error) });
    }

    override fun attach(sink: ContentSink) {
        view = sink
    }

}
