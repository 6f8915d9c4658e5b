package feature

/** A result code that overrides JsonMapper's route resolution while it is enabled. */
class CodeOverride {
    @Volatile
    private var enabled = false

    @Volatile
    private var code = 0

    fun isEnabled(): Boolean = enabled

    fun getCode(): Int = code

    companion object {
        private val instance = CodeOverride()

        @JvmStatic
        fun getInstance(): Any = instance
    }
}
