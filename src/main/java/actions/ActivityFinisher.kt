package actions

import android.app.Activity

/** Finishes an activity, if there is one that is not finishing already. */
object ActivityFinisher {
    @JvmStatic
    fun finish(activity: Activity?) {
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }
}
