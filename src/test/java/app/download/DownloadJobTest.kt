package app.download

import app.events.Bundle2
import app.listener3.FileBundle
import app.listener3.FloatListener
import location.fused.WebResourceCache
import org.junit.Assert.assertArrayEquals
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
import java.io.File
import java.io.InputStream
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
    private val saved = ArrayList<Pair<String, ByteArray>>()
    private val progress = ArrayList<Float>()
    private var bundle: FileBundle? = null
    private val done = CountDownLatch(1)
    private lateinit var cache: FileCache

    /** The directory store (FileStorage stays out): ready for any path, it records what it is handed. */
    private val storage = object : Storage {
        override fun resolvePath(key: String) = "ready"
        override fun put(key: String, value: String) {}
        override fun save(listener: ResultListener, stream: InputStream, fileName: String): Boolean {
            saved.add(fileName to stream.readBytes())
            File(dir + fileName).writeBytes(saved.last().second)
            listener.handleRequest(Key2(fileName))
            return true
        }
    }

    private val listener = object : FloatListener {
        override fun onProgress(p: Float) { progress.add(p) }
        override fun onAttach(file: FileBundle) { bundle = file; done.countDown() }
        override fun onComplete(b: Bundle2) {}
    }

    @Before
    fun setUp() {
        dir = tmp.root.path + "/"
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

        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("main"), fetched)
        assertEquals("31", saved.single().first)
        assertArrayEquals("payload".toByteArray(), saved.single().second)
        assertEquals("payload", bundle!!.primaryFile.readText())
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
