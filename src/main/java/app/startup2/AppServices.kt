/*
 * Builds each service object once from a registry, a fetch request and an optional activity,
 * exposing them as read-only properties; the m3_2 instance is created with no arguments.
 */
package app.startup2

import android.app.Activity
import com.google.android.gms.internal.vision.m3_2
import requests.FetchRequest
import app.imagecache.DiskImageCache
import prefs.PrefsStore
import preview.PreviewHolder
import reels.ReelScheduleSync
import services.ServiceRegistry

class AppServices(registry: ServiceRegistry, request: FetchRequest, activity: Activity?) {
    val lifecycle: PreviewHolder = PreviewHolder(activity, registry)
    val sync: ReelScheduleSync = ReelScheduleSync(registry, request)
    val cacheStore: PrefsStore = PrefsStore(registry, request)
    val preferences: DiskImageCache = DiskImageCache(registry)
    val visionClient: m3_2 = m3_2()
}
