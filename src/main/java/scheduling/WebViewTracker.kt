/*
 * Decides which WebViews get a WebViewHolder and manages holder lifecycles through the shared
 * tracker, which keeps a WebView-to-holder map plus a collection of pending WebViews. While
 * configuration disables tracking, started pages are only parked as pending. refresh then either
 * gives every pending view a holder or, when disabled, destroys all holders and empties both
 * collections. onPageStarted, release and clearAll skip their work below API 23 (M).
 */
package scheduling

import android.os.Build
import android.webkit.WebView
import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import app.config6.ConfigStore
import app.core.CommonUtils
import app.core.ConfigurationProcessor
import app.log.Logger2
import app.threading.VersionChecker
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import text.Strings2
import unnamed.MessageUtils
import unnamed.StringDecoder

class WebViewTracker(
    val webViewHolderFactory: ConfigStore,
    val tracker: app.network2.WebViewTracker,
    val config: ConfigStore,
    val versionChecker: VersionChecker
) {

    /**
     * The checks run in this order: an old SDK only logs, a disabled config parks the view as
     * pending, and an already-tracked view only warns, so a restarted page does not get a second
     * holder.
     */
    fun onPageStarted(webView: WebView) {
        if (!versionChecker.isSdkAtLeast(Build.VERSION_CODES.M)) {
            if (Logger2.instance == null) {
                Logger2.instance = Logger2()
            }
            val logger = Logger2.instance!!
            val key = ConfigurationProcessor.key()
            logger.logInfo(
                String.format(
                    ConfigurationProcessor.decode(89, 5, if (key * 4 % key != 0) CommonUtils.decode(36, 71, "") else ""),
                    webView.url,
                    Build.VERSION.SDK_INT
                )
            )
        } else if (!isEnabled) {
            tracker.addWebView(webView)
        } else if (tracker.getTrackerFor(webView) != null) {
            if (Logger2.instance == null) {
                Logger2.instance = Logger2()
            }
            val logger = Logger2.instance!!
            val key = ConfigurationProcessor.key()
            logger.logWarning(
                ConfigurationProcessor.decode(59, 1, if (key * 2 % key != 0) StringDecoder.decode(79, "") else "")
            )
        } else {
            track(webView)
        }
    }

    /**
     * Creates and loads a holder with no SDK or enabled check of its own, so the caller decides
     * when tracking applies.
     */
    fun track(webView: WebView) {
        if (Logger2.instance == null) {
            Logger2.instance = Logger2()
        }
        val logger = Logger2.instance!!
        val key = CommonUtils.key()
        logger.logInfo(
            String.format(
                CommonUtils.decode(5, 20, if (key * 2 % key == 0) "" else Strings2.decode(114, 65, "")),
                webView.url
            )
        )
        val holder = webViewHolderFactory.createSession(webView)
        (tracker.webViews as java.util.WeakHashMap<WebView, WebViewHolder>)[webView] = holder
        holder.load()
    }

    /**
     * Does nothing for null or below API 23. Otherwise it destroys the holder if one exists and
     * still removes the WebView when none was found, because let runs on a null result too.
     */
    fun release(webView: WebView?) {
        if (versionChecker.isSdkAtLeast(Build.VERSION_CODES.M) && webView != null) {
            tracker.getTrackerFor(webView).let {
                if (Logger2.instance == null) {
                    Logger2.instance = Logger2()
                }
                val logger = Logger2.instance!!
                val key = r0_2.z()
                logger.logInfo(
                    String.format(
                        r0_2.A(69, 3, if (key * 5 % key == 0) "" else r0_2.A(105, 109, "")),
                        it?.url
                    )
                )
                it?.destroy()
                tracker.removeWebView(webView)
            }
        }
    }

    /**
     * webView must be non-null, because the !! throws NullPointerException while the log line is
     * built, before any lookup; an untracked WebView silently drops the event.
     */
    fun dispatchEvent(
        webView: WebView?,
        rawType: ColumnSpec,
        detail: String?
    ) {
        if (Logger2.instance == null) {
            Logger2.instance = Logger2()
        }
        val logger = Logger2.instance!!
        val key = o_2.A()
        logger.logInfo(
            String.format(
                o_2.B(2, 67, if (key * 3 % key != 0) `ButterKnife$1`.b(24, "") else ""),
                rawType,
                webView!!.url
            )
        )
        tracker.getTrackerFor(webView)?.sendEvent(rawType, detail)
    }

    // tracks every pending WebView, then clears the pending set
    fun detachAll() {
        if (Logger2.instance == null) {
            Logger2.instance = Logger2()
        }
        val logger = Logger2.instance!!
        val key = `ButterKnife$1`.a()
        logger.logInfo(
            `ButterKnife$1`.b(4, if (key * 3 % key == 0) "" else CommonUtils.decode(31, 60, ""))
        )
        // Each pending view gets a holder through track before webViewRefs is cleared; unlike
        // clearAll, this runs on any API level.
        val webViews = tracker.getWebViews()
        for (view in webViews) {
            track(view)
        }
        (tracker.webViewRefs as MutableCollection<*>).clear()
    }

    // destroys every holder and clears both collections
    fun clearAll() {
        if (versionChecker.isSdkAtLeast(Build.VERSION_CODES.M)) {
            if (Logger2.instance == null) {
                Logger2.instance = Logger2()
            }
            val logger = Logger2.instance!!
            val key = CommonUtils.key()
            logger.logInfo(
                CommonUtils.decode(4, 8, if (key * 3 % key != 0) ConfigurationProcessor.decode(48, 11, "") else "")
            )
            // Holders may be null, hence the safe call; the loop variable shadows the tracker
            // property inside the loop.
            for (tracker in tracker.getTrackers()) {
                tracker?.destroy()
            }
            (tracker.webViews as MutableMap<*, *>).clear()
            (tracker.webViewRefs as MutableCollection<*>).clear()
        }
    }

    /**
     * When tracking is disabled, refresh tears everything down, which does nothing below API 23;
     * when enabled, it promotes pending views, so views parked while disabled get holders on the
     * first refresh after the flag turns on.
     */
    fun refresh() {
        if (!isEnabled) {
            if (Logger2.instance == null) {
                Logger2.instance = Logger2()
            }
            val logger = Logger2.instance!!
            val key = ConfigurationProcessor.key()
            logger.logInfo(
                ConfigurationProcessor.decode(37, 1, if (key * 4 % key == 0) "" else o_2.B(80, 117, ""))
            )
            clearAll()
        } else {
            if (Logger2.instance == null) {
                Logger2.instance = Logger2()
            }
            val logger = Logger2.instance!!
            val key = ConfigurationProcessor.key()
            logger.logInfo(
                ConfigurationProcessor.decode(23, 5, if (key * 2 % key != 0) `ViewCollections$1`.b(71, 124, "") else "")
            )
            detachAll()
        }
    }

    /**
     * The value is read from config on every access rather than cached, so a changed setting takes
     * effect on the next onPageStarted or refresh call.
     */
    val isEnabled: Boolean
        get() {
            val key = Strings2.key()
            return config.getBoolean(
                Strings2.decode(46, 2, if (key * 2 % key != 0) MessageUtils.decode(113, "") else "")
            )
        }

}
