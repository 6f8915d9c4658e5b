package app.sync2

import actions.ContentLoader
import actions.ContentSink
import requests.FetchRequest
import app.session.SessionSource
import app.session4.SessionFactory
import app.syncinfo.SyncType
import java.util.ArrayList
import org.json.JSONException

class SyncFetcher(source: SessionFactory) : ContentLoader {

    private lateinit var listener: ContentSink

    private val source: SessionSource = source

    override fun getType(): Int = SyncType.SYNC.DEFAULT

    override fun getCode(): Int = 610

    @Throws(JSONException::class)
    override fun fetch(
        request: FetchRequest,
        keys: ArrayList<String>,
        payload: ArrayList<String>
    ) = source.createSession().execute(
        keys,
        {
            payload[0] = it[0]
            listener.accept(payload)
        },
        { listener.report(it) }
    )

    override fun setListener(sink: ContentSink) {
        listener = sink
    }
}
