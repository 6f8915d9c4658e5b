package app.events6

import android.app.Activity

/** Posted on the SDK's event bus when an activity comes to the front (UIManager). */
class ActivityHolder(@JvmField val activity: Activity)
