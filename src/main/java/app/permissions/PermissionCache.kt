/*
 * Takes a snapshot of the grant state of each entry in PERMISSIONS at construction, then later
 * reports which of them have been granted since. Both the snapshot and the later checks go through
 * LocationPermissionCall.checkPermission, so the call must have been built with an AppContext.
 */
package app.permissions

import android.os.Build
import app.core.ConfigurationProcessor
import app.threading.VersionChecker
import unnamed.MessageUtils
import unnamed.StringDecoder

class PermissionCache(val locationCall: LocationPermissionCall, val storage: VersionChecker) {
    // Permission state as seen when this cache was created.
    val cache = HashMap<String, Boolean>()

    init {
        // Runs once per instance. Later grants or revocations do not update cache, which serves as
        // the baseline for getDeniedPermissions.
        PERMISSIONS.forEach { permission -> cache[permission] = isPermissionCached(permission) }
    }

    // Permissions granted now that were not granted when the cache was filled.
    fun getDeniedPermissions(): ArrayList<String>? {
        // If storage.isSdkAtLeast reports false for Build.VERSION_CODES.S, the result is null
        // rather than an empty list.
        if (!storage.isSdkAtLeast(Build.VERSION_CODES.S)) {
            return null
        }
        val deniedPermissions = cache
            .filter { (key, value) -> isPermissionCached(key) && value.not() }
            .map { (key) -> key }
        return ArrayList(deniedPermissions)
    }

    fun isPermissionCached(permission: String): Boolean = locationCall.checkPermission(permission)

    companion object {
        @JvmField
        val PERMISSIONS: Array<String>

        init {
            val seed = ConfigurationProcessor.seed()
            val first = ConfigurationProcessor.decode(
                74, 5,
                if (seed * 4 % seed == 0) "" else StringDecoder.decode(56, "")
            )
            val seed1 = ConfigurationProcessor.seed()
            val second = ConfigurationProcessor.decode(
                18, 5,
                if (seed1 * 5 % seed1 == 0) "" else MessageUtils.decode(81, "")
            )
            // Exactly two entries are built once when the companion object is initialised, and
            // they become the keys of every cache.
            PERMISSIONS = arrayOf(first, second)
        }
    }
}
