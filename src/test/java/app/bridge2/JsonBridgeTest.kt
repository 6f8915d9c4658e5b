package app.bridge2

import actions.ContentSink
import org.robolectric.RuntimeEnvironment
import errors.ErrorCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import requests.FetchRequest

/** Action 612 answers the strings of the JSON array it is handed, and a failure for other text. */
@RunWith(RobolectricTestRunner::class)
class JsonBridgeTest {

    @Test
    fun arrayIsAnsweredAndOtherTextFails() {
        val answers = ArrayList<Any>()
        val bridge = JsonBridge(RuntimeEnvironment.getApplication())
        bridge.setResultListener(object : ContentSink {
            override fun onSuccess(result: List<String>) { answers.add(result) }
            override fun onFailure(code: Int) { answers.add(code) }
        })
        bridge.execute(FetchRequest(null), arrayListOf("[\"a\",\"b\"]"), arrayListOf())
        bridge.execute(FetchRequest(null), arrayListOf("a"), arrayListOf())
        assertEquals(listOf(listOf("a", "b"), ErrorCode.FAILED.code), answers)
        assertEquals(612, bridge.endId)
    }
}
