/*
 * Turns activity, fragment and app-lifecycle callbacks into events on a shared event bus. When an
 * activity resumes, it stores that activity as a weak reference in two places, calls the
 * registered listeners in insertion order, posts the activity, and posts any denied permissions.
 * It also registers itself for that activity's fragment callbacks and removes that registration
 * when the activity pauses. Resumed fragments are posted only while a configured list parses to a
 * non-empty result, and ON_STOP/ON_START each post an event followed by its completion event.
 */
package com.meltatec.client.android.sdk.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import app.polynomial.EventBus2
import immutable.trie.AppContext
import app.events6.ActivityHolder
import events.BackgroundCompleteEvent
import events.BackgroundEvent
import events.ForegroundCompleteEvent
import events.ForegroundEvent
import app.events6.FragmentHolder
import app.events6.StringListHolder
import app.threading.VersionChecker
import listeners.ActivityListener
import app.log.Logger2
import app.permissions.PermissionCache
import app.core2.CipherHolder
import app.config6.ConfigStore
import java.lang.ref.WeakReference
import java.util.LinkedList
import unnamed.MessageUtils
import unnamed.StringDecoder

internal class UIManager
    (
    private val config: AppContext,
    private val activityHolder: CipherHolder,
    lifecycle: LifecycleRegistry,
    private val eventBus: EventBus2,
    private val helper: VersionChecker,
    private val sanitizer: ConfigStore,
    private val dataProvider: PermissionCache
) : FragmentManager.FragmentLifecycleCallbacks(),
    Application.ActivityLifecycleCallbacks, LifecycleObserver {

    // Weak so the tracked activity can still be garbage collected; null until the first resume.
    var currentActivity: WeakReference<Activity>? = null
    private val lifecycle: Lifecycle = lifecycle
    // Duplicates are kept, so a listener added twice is called twice per resume.
    private val listeners = LinkedList<ActivityListener>()

    fun addListener(listener: ActivityListener) {
        listeners.add(listener)
    }

    // Undoes the registration made on resume, so fragment callbacks stop while the activity is
    // paused; activities that are not FragmentActivity are skipped on both sides.
    override fun onActivityPaused(activity: Activity) {
        (activity as? FragmentActivity)?.supportFragmentManager?.unregisterFragmentLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
        val eventBus = eventBus
        // A throwable from any step below is logged and swallowed, so one failing listener skips
        // the remaining listeners and posts for this resume without crashing the callback.
        try {
            Logger2.getInstance().log(MessageUtils.decode(5, "") + activity.localClassName + MessageUtils.decode(2, ""))
            currentActivity = WeakReference(activity)
            // adds this callback to the fragment manager's dispatcher list
            (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(this, false)
            activityHolder.target = WeakReference(activity)
            for (listener in listeners)
                listener.onResumed(activity)
            eventBus.post(ActivityHolder(activity))
            // A null or empty permission list posts nothing.
            dataProvider.getDeniedPermissions()?.let {
                if (it.isNotEmpty())
                    eventBus.post(StringListHolder(it))
            }
        } catch (e: Throwable) {
            Logger2.getInstance().logError(MessageUtils.decode(4, ""), e)
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
        super.onFragmentResumed(fm, fragment)
        // The config value is re-read and parsed on every fragment resume; only the list's
        // non-emptiness matters, and the list itself is not posted.
        val value = sanitizer.getString(StringDecoder.decodeSlot(4, ""))
        val list = helper.parseList(value)
        if (list.isNotEmpty()) {
            val holder = FragmentHolder(fragment)
            eventBus.post(holder)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun onMoveToBackground() {
        // The completion event is always posted right after the background event, in that order.
        val event = BackgroundEvent()
        eventBus.post(event)
        eventBus.post(BackgroundCompleteEvent())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal fun onMoveToForeground() {
        // Mirrors the background path: the foreground event is posted first, then its completion
        // event.
        val event = ForegroundEvent()
        eventBus.post(event)
        eventBus.post(ForegroundCompleteEvent())
    }
}
