package app.activityhelper

import android.app.Activity

/** Helper bound to the activity that registered the modules. */
class ActivityHelper(val activity: Activity)
