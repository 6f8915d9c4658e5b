package pager.sync

import androidx.activity.n
import app.events4.Provider
import fetch.FetchRequest
import sync.SyncTypes
import content.ContentLoader
import content.ContentSink

class PageSyncPresenter : ContentLoader {
    val provider: Provider<()->Unit>;lateinit var view: ContentSink;constructor(provider: n){
        this.provider=provider
    }

    override fun priority(): Int {
        return 619;
    }

    override fun type(): Int {
        return SyncTypes.instance.code
    }

    override fun attach(view: ContentSink) {
        this.view=view
    }

    override fun load(request: FetchRequest?, sources: ArrayList<String?>, urls: ArrayList<String?>) {
        provider.provide().load(sources,SyncPagesAction(this,urls as ArrayList<String>),SelectSyncIndexAction(this))
    }
}
