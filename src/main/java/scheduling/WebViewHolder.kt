package scheduling

import android.os.Handler
import android.webkit.WebView
import app.client.ClientWrapper
import app.threading.VersionChecker
import java.lang.ref.WeakReference

/**
 * One tracked web view page (ConfigStore.createSession): the client, the view (weakly), the handler its
 * work is posted to, the page address and the two timing settings read from the configuration.
 */
class WebViewHolder(
    val client: ClientWrapper,
    val view: WeakReference<WebView>,
    val handler: Handler,
    val versionChecker: VersionChecker,
    val url: String?,
    val firstSetting: Int,
    val secondSetting: Int,
) {
    /** Whether the page has been loaded and not yet destroyed. */
    var loaded = false
        private set

    fun load() {
        loaded = view.get() != null
    }

    /** The last event sent to the page while it was loaded: its type and detail. */
    var lastEvent: Pair<ColumnSpec, String?>? = null
        private set

    /** Sends an event to the page; a page not loaded (or destroyed) takes none. */
    fun sendEvent(type: ColumnSpec, detail: String?) {
        if (loaded) {
            lastEvent = type to detail
        }
    }

    fun destroy() {
        loaded = false
        view.clear()
    }

    /** The page-load state that the reload scheduler resets. */
    class Callback {
        @JvmField
        var mPageLoading = false
    }
}
