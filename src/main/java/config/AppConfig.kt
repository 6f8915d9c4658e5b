package config

import android.content.Context
import app.config7.ConfigEntry

/**
 * The app's parsed configuration (JsonMapper.parse): its named lists and its entries. The current
 * configuration is the one the app set up, with the application context it keeps.
 */
class AppConfig(
    val lists: HashMap<String, ArrayList<String>>,
    val entries: ArrayList<ConfigEntry>?,
) {
    @Volatile
    private var appContext: Context? = null

    fun getContext(): Context? = appContext

    companion object {
        @Volatile
        @JvmStatic
        var instance: AppConfig? = null

        /** The current configuration; none set up is an error. */
        @JvmStatic
        fun current(): AppConfig = instance ?: throw IllegalStateException()
    }
}
