package app

import app.config.ui.SettingsBridge

/** The app's shared services: the permission checker (the host's settings bridge). */
class AppServices private constructor() {
    @JvmField
    val permissionChecker: Any = SettingsBridge.instance

    companion object {
        @JvmField
        val instance = AppServices()
    }
}
