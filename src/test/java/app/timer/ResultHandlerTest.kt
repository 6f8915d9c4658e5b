package app.timer

import actions.ContentLoader
import actions.ContentSink
import android.os.Looper
import errors.ErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import requests.FetchRequest
import source.ResultSource
import sourceimpl.ResultSourceImpl

/** The host starts the timed action (end id 610); it answers with the result code or a timeout. */
@RunWith(RobolectricTestRunner::class)
class ResultHandlerTest {

    private class Sink : ContentSink {
        var values: List<String>? = null
        var code: Int? = null
        override fun onSuccess(result: List<String>) { values = ArrayList(result) }
        override fun onFailure(code: Int) { this.code = code }
    }

    /** A source whose client answers at once: with the seconds to poll for, or with an error code. */
    private class Source(private val pollSeconds: Int?, private val error: Int = 0) : ResultSourceImpl() {
        var args: ArrayList<String>? = null
        override fun client() = object : ResultSource.Client {
            override fun start(args: ArrayList<String>, onStarted: (Int) -> Unit, onError: (Int) -> Unit) {
                this@Source.args = args
                if (pollSeconds != null) onStarted(pollSeconds) else onError(error)
            }
        }
    }

    private fun start(handler: ResultHandler, sink: Sink, result: ArrayList<String>) {
        val loader: ContentLoader = handler
        loader.setResultListener(sink)
        loader.execute(FetchRequest(null), arrayListOf("x"), result)
    }

    @Test
    fun deadlinePassedWithoutResultReportsTimeout() {
        val source = Source(pollSeconds = 0)
        val handler = ResultHandler(source)
        val sink = Sink()
        start(handler, sink, arrayListOf("r"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("x"), source.args)
        assertEquals(610, (handler as ContentLoader).endId)
        assertEquals(ErrorCode.TIMEOUT.code, sink.code)
        assertNull(sink.values)
    }

    @Test
    fun okResultBeforeDeadlineIsReportedAndStopsThePoller() {
        val handler = ResultHandler(Source(pollSeconds = 60))
        val sink = Sink()
        start(handler, sink, arrayListOf("r"))
        handler.handleResult(-1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("r"), sink.values)
        assertNull(sink.code)
    }

    @Test
    fun cancelledAndFailedResultsHaveTheirCodes() {
        val handler = ResultHandler(Source(pollSeconds = 60))
        val sink = Sink()
        start(handler, sink, arrayListOf("r"))
        handler.handleResult(0)
        assertEquals(ErrorCode.CANCELLED.code, sink.code)
        handler.handleResult(15005)
        assertEquals(ErrorCode.FAILED.code, sink.code)
        sink.code = null
        handler.handleResult(3)
        assertNull(sink.code)
        assertNull(sink.values)
    }

    @Test
    fun startErrorIsPassedOn() {
        val sink = Sink()
        start(ResultHandler(Source(pollSeconds = null, error = 42)), sink, arrayListOf("r"))
        assertEquals(42, sink.code)
    }
}
