package settings

import core.AppCore

/** Finds the app's services: its core. */
object ServiceLocator {
    @JvmStatic
    fun get(): Any = AppCore.getInstance()
}
