package listeners

import android.app.Activity

/** Told by UIManager when an activity comes to the front. */
fun interface ActivityListener {
    fun onResumed(activity: Activity)
}
