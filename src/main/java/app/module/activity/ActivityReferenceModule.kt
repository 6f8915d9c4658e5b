package app.module.activity

import app.activityref.ActivityReference

/** Service module that provides the current activity's reference. */
class ActivityReferenceModule(val reference: ActivityReference)
