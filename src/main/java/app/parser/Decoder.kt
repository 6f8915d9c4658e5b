/*
 * Declares a named lookup contract whose state reports either a Boolean success or a captured
 * exception.
 */
package app.parser

interface Decoder {

    val name: String
    val state: Outcome

    fun lookupId(key:String): Int

    fun resolveCode(code: Int): Int
    sealed class Outcome {
        data class Success(val value: Boolean) : Outcome()
        data class Failure(val error: Exception) : Outcome()
    }
}
