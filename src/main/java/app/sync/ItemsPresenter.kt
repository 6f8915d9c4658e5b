package app.sync

import androidx.biometric.ScopeProvider
import callbacks.ScopeSource
import actions.ContentLoader
import actions.ContentSink
import requests.FetchRequest
import screens.Screen
import java.util.ArrayList

class ItemsPresenter(store: ScopeProvider) : ContentLoader {

    private val store: ScopeSource = store

    override fun getLayoutRes(): Int = Screen.ITEMS.layoutId

    override fun getPageSize(): Int = 570

    override fun load(request: FetchRequest?, items: ArrayList<Any>, results: ArrayList<String>) {
        store.scope.subscribe({ listener.onLoaded(results) }, { listener.onFailed(it) })
    }

    private lateinit var listener: ContentSink

    override fun setListener(listener: ContentSink) {
        this.listener = listener
    }

}
