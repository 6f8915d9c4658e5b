/*
 * Registers an anonymous lifecycle observer on the host activity at construction, and that
 * observer records a pending finish when the host pauses while in picture-in-picture mode. On the
 * next resume the flag sends the activity back to recognition or to the default screen, chosen by
 * the holder's primary recognition type, and then removes its task. If stop comes first, the flag
 * instead releases the holder and removes the host's task only when the observer is enabled. Each
 * callback casts this object to PipObserver, so a subclass that does not implement it fails with
 * ClassCastException.
 */
package net.dorlevan.component.pictureinpicture

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.controls.PipObserver
import app.registry.BorderAttributesHolder
import net.dorlevan.VTPictureInPictureActivity

/**
 * Subclasses must also implement PipObserver, because the callbacks below reach the activity and
 * the enabled flag only through that cast.
 */
abstract class PictureInPictureLifecycleObserver(host: FragmentActivity) {

    // Set when the host is paused while in picture-in-picture mode.
    @JvmField
    var pendingFinish = false

    init {
        host.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                // Pauses outside picture-in-picture mode leave the flag unchanged, so resume and
                // stop then do nothing beyond their checks.
                if (host.isInPictureInPictureMode) {
                    pendingFinish = true
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            @Throws(ClassNotFoundException::class)
            fun onResume() {
                if (pendingFinish) {
                    val activity: VTPictureInPictureActivity =
                        (this@PictureInPictureLifecycleObserver as PipObserver).activity
                    val holder = activity.holder
                    // With a null holder the return and finish steps are skipped, but the task is
                    // still removed below.
                    if (holder != null) {
                        if (holder.getRecognitionType(BorderAttributesHolder.RecognitionType.PRIMARY)) {
                            activity.returnToRecognition()
                        } else {
                            activity.returnToDefault()
                        }
                        activity.finish()
                    }
                    activity.finishAndRemoveTask()
                    // Clearing here keeps the stop that follows this resume from releasing the
                    // holder and removing the task a second time.
                    pendingFinish = false
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                if (pendingFinish) {
                    val observer = this@PictureInPictureLifecycleObserver as PipObserver
                    observer.activity.holder?.release()
                    pendingFinish = false
                    // The holder is released even when the observer is disabled; only removal of
                    // the task depends on the enabled flag.
                    if (observer.enabled) {
                        host.finishAndRemoveTask()
                    }
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Unregistering on destroy stops the host lifecycle from calling into this
                // observer after the activity is gone.
                host.lifecycle.removeObserver(this)
                (this@PictureInPictureLifecycleObserver as PipObserver).activity.holder?.release()
            }
        })
    }
}
