package apps

/** A named app instance with its options (a renamed copy of Firebase's app registry): the registered instances by name. */
class AppInstance(@JvmField val name: String, @JvmField val options: Options) {
    /** The options an instance was created with. */
    class Options(@JvmField val appId: String?)

    /** Instances are never deleted here, so every instance passes. */
    fun checkNotDeleted() {}

    companion object {
        @JvmField
        val LOCK = Any()

        @JvmField
        val INSTANCES: MutableMap<String, AppInstance> = HashMap()
    }
}
