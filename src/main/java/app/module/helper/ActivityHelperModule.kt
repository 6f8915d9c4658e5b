package app.module.helper

import app.activityhelper.ActivityHelper

/** Service module that provides the activity helper. */
class ActivityHelperModule(val helper: ActivityHelper)
