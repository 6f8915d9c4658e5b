/*
 * Adapts a provider of dispatchers to the ContentLoader contract by forwarding the id list and
 * routing completion to a registered ContentSink. setResultListener must be called before execute,
 * because both callbacks read the listener.
 */
package app.sync.actions

import app.events4.Provider
import actions.ContentLoader
import actions.ContentSink
import app.priority.LoaderPriority
import requests.FetchRequest

class SyncController(
    private val itemsProvider: Provider<() -> Unit>,
) : ContentLoader {
    override fun getEndId(): Int = 619

    override fun getStartId(): Int = LoaderPriority.DEFAULT.value

    override fun execute(
        request: FetchRequest?,
        idList: ArrayList<String>,
        errorList: ArrayList<String>
    ) {
        // On success the sink receives errorList as passed in, not anything produced by dispatch;
        // on failure the callback argument is cast to Int, so any other type throws
        // ClassCastException.
        itemsProvider.provide()
            .dispatch(idList as ArrayList<Any?>, {
                listener.onSuccess(errorList)
            }) {
                listener.onFailure(it as Int)
            }
    }

    /**
     * lateinit: reading it before setResultListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: ContentSink

    override fun setResultListener(listener: ContentSink) {
        this.listener = listener
    }
}
