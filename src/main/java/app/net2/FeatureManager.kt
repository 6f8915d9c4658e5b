package app.net2

import java.util.concurrent.ConcurrentHashMap

/** The app settings fetched per app id (the settings server is outside code: only what was put here is known). */
object FeatureManager {
    @JvmStatic
    val instance: FeatureManager
        get() = this

    @JvmField
    val settings = ConcurrentHashMap<String, FeatureConfig>()

    /** Told when the settings are there. */
    interface SuccessListener {
        fun onSuccess()
    }

    @JvmStatic
    fun getFeatureConfig(appId: String?): FeatureConfig? = appId?.let { settings[it] }

    @JvmStatic
    fun queryAppSettings(appId: String?, refresh: Boolean): FeatureConfig? = getFeatureConfig(appId)
}
