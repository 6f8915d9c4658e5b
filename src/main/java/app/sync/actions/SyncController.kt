package app.sync.actions

import app.events4.Provider
import actions.ContentLoader
import actions.ContentSink
import app.priority.LoaderPriority
import requests.FetchRequest

class SyncController(
    private val itemsProvider: Provider<() -> Unit>,
) : ContentLoader {
    override fun getType(): Int = 619

    override fun getPriority(): Int = LoaderPriority.DEFAULT.value

    override fun fetchItems(
        request: FetchRequest?,
        idList: ArrayList<String>,
        errorList: ArrayList<String>
    ) {
        itemsProvider.provide()
            .load(idList, {
                listener.onFinished(errorList)
            }) {
                listener.onFailed(it)
            }
    }

    private lateinit var listener: ContentSink

    override fun setListener(listener: ContentSink) {
        this.listener = listener
    }
}
