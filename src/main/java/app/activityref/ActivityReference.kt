package app.activityref

import android.app.Activity
import java.lang.ref.WeakReference

/** A weak reference to the activity that registered the modules. */
class ActivityReference(activity: Activity) {
    private val reference = WeakReference(activity)

    val activity: Activity? get() = reference.get()
}
