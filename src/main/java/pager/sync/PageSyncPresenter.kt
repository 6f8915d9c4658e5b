/*
 * Sync counterpart of the page loader. execute gets a dispatcher from the provider and passes it
 * the sources along with success and failure callbacks, which report to the view that
 * setResultListener registered.
 */
package pager.sync

import app.events4.Provider
import requests.FetchRequest
import sync.SyncTypes
import actions.ContentLoader
import actions.ContentSink

class PageSyncPresenter : ContentLoader {
    val provider: Provider<()->Unit>;lateinit var view: ContentSink;constructor(provider: Provider<()->Unit>){
        this.provider=provider
    }

    override fun getEndId(): Int {
        return 619;
    }

    override fun getStartId(): Int {
        return SyncTypes.instance.code
    }

    override fun setResultListener(view: ContentSink) {
        this.view=view
    }

    override fun execute(request: FetchRequest?, sources: ArrayList<String?>, urls: ArrayList<String?>) {
        // provide() is called on every execute, so each dispatch uses whatever the provider
        // returns at that moment.
        provider.provide().dispatch(sources as ArrayList<Any?>,SyncPagesAction(this,urls as ArrayList<String>),SelectSyncIndexAction(this) as (Any?) -> Unit)
    }
}
