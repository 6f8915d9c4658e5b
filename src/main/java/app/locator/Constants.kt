package app.locator

import app.registryimpl.DefaultServiceRegistry

/** The app's service registry (WelcomeHandler.registerModules registers its modules there). */
object Constants {
    @JvmField
    val registry = Registry()

    class Registry {
        @JvmField
        val services = DefaultServiceRegistry()
    }
}
