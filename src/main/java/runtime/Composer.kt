package runtime

/**
 * The composition engine's composer, as the copied composable code calls it (Compose runtime, not
 * served). Only the interface is written: no composition runs here.
 */
interface Composer {
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): RestartScope?
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun nextSlot(): Any?
    fun updateValue(value: Any?)
    fun end(isNode: Boolean)
    fun consume(key: Any): Any?
    fun changed(value: Any?): Boolean
    fun isSkipping(): Boolean
    fun skipToGroupEnd()
    fun startDefaults()
    fun endDefaults()
    fun defaultsInvalid(): Boolean

    companion object {
        /** The value of a slot that holds nothing yet. */
        @JvmField
        val Empty = Any()
    }
}
