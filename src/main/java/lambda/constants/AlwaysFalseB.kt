/*
 * A singleton function object whose every invocation simply returns false.
 */
package lambda.constants

object AlwaysFalseB : () -> Boolean {
    override fun invoke() = false
}
