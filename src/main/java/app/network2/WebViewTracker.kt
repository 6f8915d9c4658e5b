/*
 * Serves as a RemoteCall whose two untyped fields hold different objects depending on which
 * constructor built it. The no-argument form tracks web views through a weak-keyed map to their
 * tasks and a set of weak references. The request form lets accept send an activity transition
 * request to the location service. The context form backs getConnectivityManager, and the job form
 * submits work to a pool. Each method casts the fields to the type it expects, so calling it on an
 * instance built by another constructor throws ClassCastException.
 */
package app.network2

import android.app.PendingIntent
import android.net.ConnectivityManager
import android.webkit.WebView

import androidx.biometric.r0_2

import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`

import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.StatusCallback
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.location.ActivityTransitionRequest

import java.lang.ref.WeakReference
import java.util.HashSet
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask

import app.controls.AppContext
import app.error5.FeedException
import com.google.android.gms.tasks.TaskCompletionSource as l
import location.fused.LocationClient as c2_2
import location.fused.LocationService
import location.fused.f_2
import location.fused.FusedLocationClient as g_2
import scheduling.WebViewHolder as InternetStatusTask
import app.threading.VersionChecker
import work.Job
import work.WorkPool
import workers.JobCallable

/**
 * Keeps weak references to web views and the status task of each.  The other constructors reuse the two
 * fields for an activity transition request call, for the context and version checker, and for a background job.
 */
@Suppress("UNCHECKED_CAST")
class WebViewTracker : RemoteCall<c2_2, l<Void>> {

    /**
     * For no-argument instances, map entries disappear once their web view is garbage collected.
     * Nothing in this class puts entries in, so callers fill the map through this public var.
     */
    var webViews: Any? = null
    val webViewRefs: Any?

    fun addWebView(webView: WebView) {

        // The generic cast checks only the HashSet class, so a wrongly built instance fails here.
        val refs = webViewRefs as HashSet<WeakReference<WebView>>
        // The search compares referents, because WeakReference uses identity equality and contains
        // would never match a new reference to the same view.
        val inList = refs.firstOrNull {
            it.get() == webView
        }

        if (inList == null) {
            val ref = WeakReference(webView)
            refs.add(ref)
        }
    }

    fun getWebViews() : Array<WebView> {

        val listResult = mutableListOf<WebView>()
        // Cleared references are skipped. For example, three references with one view collected
        // yield an array of two.
        for (viewRef in webViewRefs as HashSet<WeakReference<WebView>>) {
            val view = viewRef.get()
            if (view != null) {
                listResult.add(view)
            }
        }

        return listResult.toTypedArray()
    }

    fun getTrackers() : Array<InternetStatusTask> {
        // toTypedArray returns a copy, so later map changes do not affect the returned array.
        return (webViews as WeakHashMap<WebView, InternetStatusTask>).values.toTypedArray()
    }

    fun getConnectivityManager() : ConnectivityManager {
        // This only works on instances from the AppContext constructor. A missing context throws
        // NullPointerException.
        val context = (webViewRefs as AppContext).context!!
        val seed = `ButterKnife$1`.a()
        val systemService = context.getSystemService(
            `ButterKnife$1`.b(1, if (seed * 3 % seed == 0) "" else r0_2.A(39, 97, ""))) as ConnectivityManager?
        if (systemService == null) {
            val errorSeed = `ButterKnife$1`.a()
            throw FeedException(`ButterKnife$1`.b(2, if (errorSeed * 4 % errorSeed == 0) "" else a.d_2.E(14, 126, "")))
        }
        return systemService
    }

    fun getTrackerFor(webView: WebView): InternetStatusTask? {
        // This returns null for a view that was never tracked or whose entry is gone.
        return (webViews as WeakHashMap<WebView, InternetStatusTask>).get(webView)
    }

    fun removeWebView(webView: WebView) {

        (webViews as WeakHashMap<WebView, InternetStatusTask>).remove(webView)
        // After the map entry is removed, the matching weak reference is dropped from the set too.
        val refs = webViewRefs as HashSet<WeakReference<WebView>>
        // The same referent search as addWebView is used, since the set holds distinct reference
        // objects.
        val inList = refs.firstOrNull {
            it.get() == webView
        }

        if (inList != null) {
            refs.remove(inList)
        }
    }

    /**
     * Both collections start empty.
     */
    constructor() {
        webViews = WeakHashMap<WebView, InternetStatusTask>()
        webViewRefs = HashSet<WeakReference<WebView>>()
    }

    /**
     * Holds the request and pending intent that [accept] sends to the location service
     */
    constructor(request: ActivityTransitionRequest, pendingIntent: PendingIntent) {
        // These are stored untyped; accept casts them back.
        this.webViews = request
        this.webViewRefs = pendingIntent
    }

    constructor(contextProvider: AppContext,
                versionChecker: VersionChecker,
                ) {
        // webViews holds the version checker, while getConnectivityManager reads only webViewRefs.
        this.webViews = versionChecker
        this.webViewRefs = contextProvider
    }

    /**
     * Runs the job in the background; the latch lets callers wait for it
     */
    constructor(job: Job) {
        // The latch is assigned before the task is created and submitted, so it already exists
        // when JobCallable receives this tracker. webViews stays null.
        webViewRefs = CountDownLatch(1)
        WorkPool.executor().execute(FutureTask(JobCallable(this, job)))
    }

    override fun accept(client: c2_2, completion: l<Void>) {
        // These casts assume the activity transition constructor.
        val request = webViews as ActivityTransitionRequest
        val pendingIntent = webViewRefs as PendingIntent
        val api = g_2.API_CLIENT_KEY
        val resultAdapter = f_2(completion)
        val requestSeed = unnamed.d_2.w()
        // All three checks run before the service call, so a null argument throws before any
        // request is sent.
        Preconditions.checkNotNull(request,
            unnamed.d_2.x(4, if (requestSeed * 4 % requestSeed == 0) "" else `ViewCollections$1`.b(107, 72, "")))
        val intentSeed = unnamed.d_2.w()
        Preconditions.checkNotNull(pendingIntent,
            unnamed.d_2.x(1, if (intentSeed * 3 % intentSeed != 0) unnamed.l.I(5, "") else ""))
        val adapterSeed = unnamed.d_2.w()
        Preconditions.checkNotNull(resultAdapter,
            unnamed.d_2.x(4, if (adapterSeed * 2 % adapterSeed != 0) r0_2.A(113, 90, "") else ""))
        val callback = StatusCallback(resultAdapter)
        (client.service as LocationService).requestActivityTransitionUpdates(request, pendingIntent, callback)
    }
}
