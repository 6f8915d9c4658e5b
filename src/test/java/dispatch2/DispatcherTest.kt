package dispatch2

import app.rotation.IntUpdater
import app.rotation.ListUpdater
import org.junit.Assert.assertSame
import org.junit.Assert.assertEquals
import org.junit.Test
import worker.DefaultExecutor

/** Dispatcher hands both updaters, in order, to its executor in one submit. */
class DispatcherTest {

    @Test
    fun submitsBothUpdatersToItsExecutor() {
        val submitted = ArrayList<Pair<ListUpdater, IntUpdater>>()
        val executor = object : DefaultExecutor {
            override fun submit(listUpdater: ListUpdater, intUpdater: IntUpdater) {
                submitted.add(listUpdater to intUpdater)
            }
        }
        val list = object : ListUpdater {}
        val int = object : IntUpdater {}

        Dispatcher(executor).dispatch(list, int)

        assertEquals(1, submitted.size)
        assertSame(list, submitted[0].first)
        assertSame(int, submitted[0].second)
    }
}
