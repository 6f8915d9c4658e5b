package app.download

import android.os.Looper
import app.events.Bundle2
import app.listener3.FileBundle
import app.listener3.FloatListener
import location.fused.WebResourceCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.IOException

/**
 * A download's outcome as the storage reports it on the main thread: ResultHandler posts the
 * identity SDK's ActionRunnable (kind 4) for a failed write and app.tasks2.CallbackTask (kind 1)
 * for a stored key, both handing on to the key's DownloadSession.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadResultReportTest {

    private val failures = ArrayList<Bundle2>()

    /** The cache: nothing is stored under any key. */
    private val storage = object : FileStorage2 {
        override fun fileFor(key: String) = File(key)
        override fun write(p: QueryKey, handler: RequestHandler) {}
        override fun exists2(p: QueryKey) = false
    }

    private val listener = object : FloatListener {
        override fun onProgress(p: Float) {}
        override fun onAttach(file: FileBundle) {}
        override fun onComplete(b: Bundle2) { failures.add(b) }
    }

    private fun batch(key: QueryKey): Batcher {
        val plan = WebResourceCache(key, null, ArrayList<Any>())
        return Batcher(SyncTask.SyncCallback(plan, SyncTask(storage), listener))
    }

    private fun session(key: QueryKey, batch: Batcher) = DownloadSession(key, Dispatcher(storage), batch.handler)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun failedWriteFailsTheBatchOnTheMainThread() {
        val key = QueryKey(1, 0, "main", "l", "", "h", 10)
        val batch = batch(key)
        ResultHandler(session(key, batch)).reportError(IOException("disk full"))
        assertTrue(failures.isEmpty())

        idle()

        assertEquals(listOf(Bundle2.general), failures)
        assertTrue(batch.cancelled)
    }

    @Test
    fun storedKeyOnTheOpenRouteCountsOffTheBatch() {
        // The route names are hidden (empty), so the path "" is the route that needs no stored entry.
        val key = QueryKey(2, 0, "main", "l", "", "h", 10)
        val batch = batch(key)
        var handedOn = false
        batch.lock.pendingCount = 1
        batch.lock.callback = { handedOn = true }

        ResultHandler(session(key, batch)).reportFile("20")
        idle()

        assertTrue(handedOn)
        assertEquals(0, batch.lock.pendingCount)
        assertTrue(failures.isEmpty())
    }

    @Test
    fun storedKeyWithoutItsEntryFailsTheBatch() {
        val key = QueryKey(3, 0, "main", "l", "x", "h", 10)
        val batch = batch(key)

        ResultHandler(session(key, batch)).reportFile("30x")
        idle()

        assertEquals(listOf(Bundle2.general), failures)
    }
}
