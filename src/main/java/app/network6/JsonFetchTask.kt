/*
 * Fetches a URL, parses the body as a JSON object and stores the string under one key in a shared
 * reference. It then signals a condition so that a thread waiting on the same lock can read the
 * result. On success, result is written before the signal is sent.
 */
package app.network6

import butterknife.`ViewCollections$1`
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import text.Strings2

class JsonFetchTask(
    val url: URL,
    val result: Ref.ObjectRef<String>,
    val key: String,
    val lock: ReentrantLock,
    val condition: Condition
) :
    Runnable {
    override fun run() {
        val connection = url.openConnection() as HttpURLConnection

        try {
            try {
                val inputStream = connection.inputStream
                val reader = inputStream.reader(Charsets.UTF_8)
                val response = reader.buffered().readText()
                connection.inputStream.close()
                val json = JSONObject(response)
                // optString returns an empty string when the key is absent, so result is set to
                // empty rather than left unchanged.
                result.element = json.optString(key)
            } catch (e: Exception) {
                if (e.message == null) {
                    val seed = `ViewCollections$1`.a()
                    `ViewCollections$1`.b(2, 66, if (seed * 5 % seed != 0) Strings2.decode(88, 56, "") else "")
                }
            }
        } finally {
            // Signalling in finally wakes the waiter after both success and failure. Calling
            // signal requires holding the lock, which is why withLock is used.
            connection.disconnect()
            // Wake the thread waiting for the result.
            lock.withLock {
                condition.signal()
            }
        }
    }
}
