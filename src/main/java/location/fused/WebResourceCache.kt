/*
 * Keeps three untyped fields whose meaning depends on the constructor. When built from a Context,
 * it is a URL-keyed cache: query registers a file-backed source under the app's files directory,
 * and getResponse turns a registered source into a WebResourceResponse. When built from a
 * DeviceInfoCollector, PendingIntent and SleepSegmentRequest, accept asks the connected location
 * service to request sleep segment updates. The other two constructors only store their arguments.
 */
package location.fused

import android.app.PendingIntent
import android.content.Context
import android.webkit.WebResourceResponse
import app.download.QueryKey
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.location.SleepSegmentRequest
import com.google.android.gms.tasks.TaskCompletionSource
import model.Element
import net.dralafen.CacheEntry
import net.dralafen.CacheSource
import net.dralafen.FileCacheSource
import java.io.File
import java.util.ArrayList
import java.util.HashMap

class WebResourceCache : RemoteCall<Any, Any> {
    val entries: Any?
    val context: Any?
    val cacheDir: Any?

    constructor(context: Context) {
        this.entries = HashMap<String, Any>()
        this.context = context
        this.cacheDir = context.filesDir
    }

    constructor(collector: DeviceInfoCollector, pendingIntent: PendingIntent, request: SleepSegmentRequest) {
        this.context = collector
        this.entries = pendingIntent
        this.cacheDir = request
    }

    constructor(primary: QueryKey, secondary: QueryKey?, items: ArrayList<Any>) {
        this.context = primary
        this.entries = secondary
        this.cacheDir = items
    }

    constructor(elements: Array<Element>) {
        // elements needs at least three items; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        this.context = elements[0]
        this.entries = elements[1]
        this.cacheDir = elements[2]
    }

    fun getResponse(url: String?): WebResourceResponse? {
        // An unregistered url, including null, returns null.
        val source = (entries as Map<*, *>)[url] as CacheSource?
        if (source == null) {
            return null
        }
        val context = context as Context
        // A null stream from openCachedFile yields null instead of a response with no data. The
        // response itself is given a second stream from another call.
        source.openCachedFile(context) ?: return null
        // entry.label and entry.detail become the response's MIME type and encoding, the first two
        // WebResourceResponse parameters.
        return WebResourceResponse(
            source.entry.label, source.entry.detail,
            source.openCachedFile(context)
        )
    }

    override fun accept(first: Any, second: Any) {
        val pendingIntent = entries as PendingIntent
        val request = cacheDir as SleepSegmentRequest
        val client: BaseGmsClient<*> = first as LocationServiceClient
        val callback = StatusResultCallback(second as TaskCompletionSource<*>)
        (client.service as LocationService).requestSleepSegmentUpdates(
            pendingIntent, request,
            callback
        )
    }

    fun query(key: String?, label: String?, detail: String?) {
        // Null or empty keys are ignored, and a repeated key replaces the earlier source. Only the
        // Context constructor makes entries a map and cacheDir a File; any other constructor makes
        // the casts below fail.
        if (key == null || key.isEmpty()) {
            return
        }
        (entries as MutableMap<String, Any>).put(key, FileCacheSource(
            (cacheDir as File).path,
            CacheEntry(key, label, detail)
        ))
    }
}
