package apps

import android.content.Context
import app.validation.AppConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

/**
 * A named app instance with its options (a renamed copy of Firebase's app registry): the registered
 * instances by name. Each hands on to the FirebaseApp of its name, whose components (messaging ...) it gives out.
 */
class AppInstance(@JvmField val name: String, @JvmField val options: AppConfig, private val app: FirebaseApp) {
    private var deleted = false

    /** A deleted instance may not be used any more. */
    fun ensureActive() {
        check(!deleted)
    }

    fun <T> get(type: Class<T>): T {
        ensureActive()
        return app.get(type)
    }

    fun delete() {
        synchronized(LOCK) { INSTANCES.remove(name) }
        deleted = true
        app.delete()
    }

    companion object {
        @JvmField
        val LOCK = Any()

        @JvmField
        val INSTANCES: MutableMap<String, AppInstance> = HashMap()

        @JvmStatic
        fun initialize(context: Context, config: AppConfig, name: String): AppInstance {
            val options = FirebaseOptions.Builder()
                .setApplicationId(config.appId)
                .setApiKey(config.apiKey)
                .setDatabaseUrl(config.databaseUrl)
                .setGcmSenderId(config.gcmSenderId)
                .setStorageBucket(config.storageBucket)
                .setProjectId(config.projectId)
                .setGaTrackingId(config.measurementId)
                .build()
            return of(FirebaseApp.initializeApp(context, options, name))
        }

        @JvmStatic
        fun getDefault(): AppInstance = of(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(name: String): AppInstance = of(FirebaseApp.getInstance(name))

        private fun of(app: FirebaseApp): AppInstance = synchronized(LOCK) {
            INSTANCES.getOrPut(app.name) {
                val o = app.options
                AppInstance(app.name, AppConfig(o.applicationId, o.apiKey, o.databaseUrl, o.gcmSenderId, o.storageBucket, o.projectId, o.gaTrackingId), app)
            }
        }
    }
}
