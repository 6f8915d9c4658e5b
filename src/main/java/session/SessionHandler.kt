/*
 * Loads content for the range from the SESSION type id to 570 by asking the connection's scope for
 * a request and reporting the outcome to the listener set through setResultListener.
 */
package session

import app.callbacks3.ScopeProvider
import actions.ContentLoader
import actions.ContentSink
import requests.FetchRequest
import services.ScopeService
import types.ContentType

class SessionHandler(connection : ScopeService) : ContentLoader {

    val connection : ScopeProvider = connection

    /**
     * Must be assigned through setResultListener before a callback from execute runs, or reading
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var listener : ContentSink

    override fun getStartId(): Int {
        return ContentType.SESSION.id
    }

    override fun getEndId(): Int {
        return 570
    }

    override fun setResultListener(listener: ContentSink) {
        this.listener = listener
    }

    override fun execute(locator: FetchRequest?, keys: ArrayList<String>, images: ArrayList<String>) {
        // On success it reports the images list passed in, not a fetched result; locator and keys
        // are not used.
        connection.getScope().request({ listener.onSuccess(images) }, { listener.onFailure(it) })
    }
}
