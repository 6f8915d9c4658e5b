package app.download

import app.events.Bundle2
import app.listener3.FileBundle
import app.listener3.FloatListener
import location.fused.WebResourceCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The download job as SyncTask runs it: Batcher -> Dispatcher -> DownloadSession -> FileCache.
 * The route names are hidden (all empty), so a key whose path is "" takes the meta route; the
 * hash check's digest name is hidden too, so MessageDigest refuses it.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadJobTest {

    @get:Rule val tmp = TemporaryFolder()

    private lateinit var dir: String
    private val fetched = ArrayList<String>()
    private val progress = ArrayList<Float>()
    private var bundle: FileBundle? = null
    private val done = CountDownLatch(1)
    private lateinit var cache: FileCache

    /** The program's directory store; the setting that says it is ready has a hidden (empty) key here. */
    private lateinit var storage: FileStorage

    private val listener = object : FloatListener {
        override fun onProgress(p: Float) { progress.add(p) }
        override fun onAttach(file: FileBundle) { bundle = file; done.countDown() }
        override fun onComplete(b: Bundle2) {}
    }

    @Before
    fun setUp() {
        dir = tmp.root.path + "/"
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("downloads", 0)
        prefs.edit().putString("", "ready").commit()
        storage = FileStorage(prefs, dir)
        // The fetch: a file:// source handed to the cache's own asynchronous write
        val fetch = object : EventListener {
            override fun onEvent(first: String, second: String, callback: CacheResultCallback) {
                fetched.add(first)
                val source = File(tmp.root, "remote-$first").apply { writeText("payload") }
                callback.cache.writeAsync(7, callback.listener, source.toURI().toURL().openStream(), callback.request.toKey())
            }
        }
        cache = FileCache(Forwarder(fetch), storage, dir)
        LoaderModule.store = cache
    }

    private fun run(vararg keys: QueryKey) {
        val task = SyncTask(cache)
        task.deliver(WebResourceCache(keys[0], null, ArrayList<Any>(keys.drop(1))), listener)
        task.run()
    }

    @Test
    fun cachedKeysAreDeliveredWithoutFetchAndReportProgress() {
        File(dir + "10").writeText("a")
        File(dir + "20").writeText("b")

        run(QueryKey(1, 0, "main", "l", "", "h", 100), QueryKey(2, 0, "page", "l", "", "h", 100))

        assertTrue(fetched.isEmpty())
        assertEquals(File(dir + "10"), bundle!!.primaryFile)
        assertEquals(listOf(File(dir + "20")), bundle!!.files)
        // each key counts 100 before it reports; a key's own loader joins `sent` only after its load
        assertEquals(listOf(0f, 25f), progress)
    }

    @Test
    fun missingKeyIsFetchedAndWrittenUnderItsKey() {
        run(QueryKey(3, 1, "main", "l", "", "h", 7))

        // the store reports the written file on the main thread
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (done.await(50, TimeUnit.MILLISECONDS)) break
        }
        assertEquals(listOf("main"), fetched)
        assertEquals("payload", File(dir + "31").readText())
        assertEquals(File(dir + "31"), bundle!!.primaryFile)
        assertEquals(100f, progress.last())
    }

    @Test
    fun hashCheckOfCachedPageStopsAtHiddenDigest() {
        File(dir + "40x").writeText("a")

        assertThrows(NoSuchAlgorithmException::class.java) {
            run(QueryKey(4, 0, "main", "l", "x", "wrong", 1))
        }
        assertTrue(fetched.isEmpty())
        assertNull(bundle)
    }
}
