package core

/** Hands out the app's one [AppConfig]. */
object AppConfigProvider {
    private val config = AppConfig()

    @JvmStatic
    fun get(): AppConfig = config
}
