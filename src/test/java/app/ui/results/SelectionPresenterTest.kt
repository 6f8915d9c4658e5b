package app.ui.results

import actions.ContentLoader
import actions.ContentSink
import app.model8.Label
import datasource.Source
import org.junit.Assert.assertEquals
import org.junit.Test
import repository.SourceRepository
import requests.FetchRequest

/** The host calls the selection action (code 570) with a request; it answers on its sink. */
class SelectionPresenterTest {

    private class Sink : ContentSink {
        var values: List<String>? = null
        var code: Int? = null
        override fun onSuccess(result: List<String>) { values = ArrayList(result) }
        override fun onFailure(code: Int) { this.code = code }
    }

    private fun repository(answer: (onSuccess: (Label) -> Unit, onError: (Int) -> Unit) -> Unit) =
        object : SourceRepository() {
            override fun provider() = object : Source.Loader {
                override fun load(onSuccess: (Label) -> Unit, onError: (Int) -> Unit) = answer(onSuccess, onError)
            }
        }

    @Test
    fun loadedLabelGoesToTheFirstItem() {
        val loader: ContentLoader = SelectionPresenter(repository { ok, _ -> ok(Label("chosen")) })
        val sink = Sink()
        loader.setResultListener(sink)
        loader.execute(FetchRequest(null), arrayListOf(), arrayListOf("", "kept"))
        assertEquals(570, loader.endId)
        assertEquals(listOf("chosen", "kept"), sink.values)
    }

    @Test
    fun errorCodeIsPassedOn() {
        val loader: ContentLoader = SelectionPresenter(repository { _, fail -> fail(7) })
        val sink = Sink()
        loader.setResultListener(sink)
        loader.execute(FetchRequest(null), arrayListOf(), arrayListOf(""))
        assertEquals(7, sink.code)
        assertEquals(null, sink.values)
    }
}
