/*
 * A no-argument function object; every invocation returns false.
 */
package lambda.constants

object AlwaysFalseA : () -> Boolean {
    override fun invoke() = false
}
