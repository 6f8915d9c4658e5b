package app.sync8

import android.content.Context
import app.adapter.IntCallbackAdapter
import actions.ContentLoader
import actions.ContentSink
import requests.FetchRequest
import app.network3.ConnectionChecker
import app.status.StatusCodes

class SyncManager(context: Context) : ContentLoader {

    val store = ConnectionChecker(context)
    private var listener: ContentSink? = null

    override fun setListener(listener: ContentSink?) {
        this.listener = listener
    }

    override fun fetch(
        instance: FetchRequest?,
        version: ArrayList<String>,
        outputValues: ArrayList<String>?,
    ) {
        val _listener = listener
        store.check(
            config = version,
            positiveResult = ResultHandler(_listener, outputValues),
            negativeResult = IntCallbackAdapter(_listener),
        )
    }

    override fun getVersion(): Int = 614

    override fun getType(): Int = StatusCodes.SYNC.id

    class ResultHandler(
        val listener: ContentSink?,
        val outputValues: ArrayList<String>?,
    ) : Function1<BorderAttributesHolder, Unit> {

        override fun invoke(message: BorderAttributesHolder) {
            val loader = outputValues
            loader?.set(0, message.id.toString())
            listener?.onResult2(loader)
        }
    }
}
