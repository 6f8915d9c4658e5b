package app.registryimpl

/** Holds the registered service modules, one per module class. */
class DefaultServiceRegistry {
    private val modules = LinkedHashMap<Class<*>, Any>()

    fun register(module: Any) {
        modules[module.javaClass] = module
    }
}
