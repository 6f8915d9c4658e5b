package session

import app.callbacks3.ScopeProvider
import content.ContentLoader
import content.ContentSink
import fetch.FetchRequest
import services.ScopeService
import types.ContentType

class SessionHandler(connection : ScopeService) : ContentLoader {

    val connection : ScopeProvider = connection

    lateinit var listener : ContentSink

    override fun getType(): Int {
        return ContentType.SESSION.id
    }

    override fun getCode(): Int {
        return 570
    }

    override fun bind(listener: ContentSink) {
        this.listener = listener
    }

    override fun fetch(locator: FetchRequest?, keys: ArrayList<*>, images: ArrayList<String>) {
        connection.getScope().request({ listener.onLoaded(images) }, { listener.onError(it) })
    }
}
