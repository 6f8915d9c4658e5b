package app.init

import app.errors.ErrorCode
import app.images.ImageRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PluginBridgeTest {

    /** Content too long for any symbol fails the save with the render error only: nothing is saved, no success follows. */
    @Test
    fun contentThatCannotBeRenderedReportsOnlyTheRenderError() {
        val told = ArrayList<Any>()
        val request = ImageRequest("a".repeat(6000), 200, 0, -1, 0, "", "code.jpg")
        PluginBridge.saveImageAsJpeg(request, { told.add("saved") }, { told.add(it) })
        assertEquals(listOf<Any>(ErrorCode.RENDER_FAILED.code), told)
    }
}
