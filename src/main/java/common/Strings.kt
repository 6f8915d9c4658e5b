package common

/** Messages that the wallet task listeners hand to their failure callbacks. */
object Strings {
    @JvmField
    val errors = Errors()

    class Errors {
        val taskFailed: String = "The wallet task failed"
    }
}
