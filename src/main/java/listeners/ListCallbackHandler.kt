package listeners

import api.SyncApi
import actions.ContentLoader
import actions.ContentSink
import org.json.JSONException
import requests.FetchRequest
import sync.DefaultSyncApi
import types.HandlerType

/**
 * ListCallbackHandler.kt
 *
 * Passes list requests to the sync client and reports the outcome to the callback.
 */
class ListCallbackHandler internal constructor(client: DefaultSyncApi) : ContentLoader {

    private val client: SyncApi = client

    override fun getStartId() = HandlerType.LIST.id
    override fun getEndId() = 610

    /**
     * Set callback
     * @param callback  callback
     */
    override fun setResultListener(callback: ContentSink) {
        this.callback = callback
    }

    private lateinit var callback: ContentSink

    @Throws(JSONException::class)
    override fun execute(request: FetchRequest?, toKeep: ArrayList<String>, toRequest: ArrayList<String>) {
        client.service().fetch(toKeep, { callback.onSuccess(toRequest) }, { callback.onFailure(it as Int) })
    }
}
