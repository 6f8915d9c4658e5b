package app.timer

import android.os.Handler
import android.os.Looper
import actions.ContentLoader
import actions.ContentSink
import errors.ErrorCode
import requests.FetchRequest
import kinds.LoaderKind
import org.json.JSONException
import source.ResultSource
import sourceimpl.ResultSourceImpl

/** Starts a request and reports its result, or a timeout once the polled deadline passes. */
class ResultHandler(provider: ResultSourceImpl) : ContentLoader {
    private val provider: ResultSource = provider
    internal lateinit var callback: ContentSink
    private lateinit var pending: List<String>
    internal var finished = false

    override fun kind(): Int = LoaderKind.TIMED.id

    override fun requestCode(): Int = 610

    fun handleResult(resultCode: Int) {
        finished = true

        when (resultCode) {
            -1,
            ->
                callback.onContent(pending)

            0,
            -> callback.onError(ErrorCode.CANCELLED.code)

            15005,
            -> callback.onError(ErrorCode.FAILED.code)

            else -> Unit
        }
    }

    @Throws(JSONException::class)
    override fun request(
        request: FetchRequest?,
        extra: ArrayList<String>,
        result: ArrayList<String>,
    ) {
        pending = result

        provider.client()
            .start(extra, { poll ->
                val handler = Handler(Looper.getMainLooper())
                val deadline = System.currentTimeMillis() + poll * 1000

                handler.postDelayed(DelayedPoller(this, deadline, handler), 0)
            }, { code -> callback.onError(code) })
    }

    override fun setCallback(callback: ContentSink) {
        this.callback = callback
    }
}
