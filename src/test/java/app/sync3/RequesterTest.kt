package app.sync3

import app.eventlog.EventLogDataSource
import app.payload.ResponsePayload
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RequesterTest {

    @Test
    fun emptyPageReachesSuccessWithNoCursor() {
        var got: Pair<String, Long?>? = null
        val impl = Requester(RuntimeEnvironment.getApplication()).Impl(
            EventLogDataSource.Request(), { text, cursor -> got = text to cursor }, {}, ",")

        impl.onSuccess(EventLogDataSource.Result2(emptyList<ResponsePayload>()))

        assertEquals("" to null, got)
    }
}
