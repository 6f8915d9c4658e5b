package listeners

import api.SyncApi
import content.ContentLoader
import content.ContentSink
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

    override val type = HandlerType.LIST.id
    override val code = 610

    /**
     * Set callback
     * @param callback  callback
     */
    override fun setCallback(callback: ContentSink) {
        this.callback = callback
    }

    private lateinit var callback: ContentSink

    @Throws(JSONException::class)
    override fun request(request: FetchRequest?, toKeep: ArrayList<String>, toRequest: ArrayList<String>) {
        client.service().fetch(toKeep, { callback.onLoaded(toRequest) }, { callback.onError(it) })
    }
}
