/*
 * Loads content for the given languages through the ConfigurationProcessor's store and reports the
 * outcome to a ContentSink. setResultListener must run before execute, because the lateinit view
 * is read inside the callbacks.
 */
package app.presenter

import app.config.Priority
import actions.ContentLoader
import actions.ContentSink
import app.core.ConfigurationProcessor
import requests.FetchRequest

class LoaderPresenter(private val dataSource: ConfigurationProcessor)
    : ContentLoader {

    private lateinit var view: ContentSink

    override fun getStartId(): Int { return Priority.DEFAULT.value }

    override fun getEndId(): Int {
        return 570
    }

    override fun execute(
        cache: FetchRequest,
        supportedLanguages: ArrayList<String>,
        models: ArrayList<String>
    ) {
        // On success the sink receives the models list passed in, and on failure it receives the
        // store's integer error code.
        dataSource.store.fetch(supportedLanguages,{
            view.onSuccess(models)
        },{ error: Int -> view.onFailure(error) });
    }

    override fun setResultListener(sink: ContentSink) {
        view = sink
    }

}
