/*
 * Loads content by asking the config's scope to request, then reports the passed items or an int
 * failure code to the registered sink.
 */
package app.ads

import services.ScopeService
import app.callbacks3.ScopeProvider
import app.formats.AdFormat
import actions.ContentLoader
import actions.ContentSink
import requests.FetchRequest

class AdLoader(config: ScopeService) : ContentLoader {

    val config: ScopeProvider = config

    /**
     * Must be set through setResultListener before either callback runs, or access throws.
     */
    lateinit var callback: ContentSink

    override fun getStartId(): Int = AdFormat.DEFAULT.value

    override fun getEndId(): Int = 570

    override fun execute(request: FetchRequest, list: ArrayList<String>, items: ArrayList<String>) {
        config.getScope().request(
            InvokeListCallback(this, items),
            IntCallbackLambda(this)
        )
    }

    override fun setResultListener(b1: ContentSink) {
        callback = b1
    }
}
