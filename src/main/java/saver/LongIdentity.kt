/*
 * Converts a Number to Long, and any other input, null included, throws.
 */
package saver

internal object LongIdentity : (Any?) -> Any? {
    override fun invoke(src: Any?): Any? = (src as Number).toLong()
}
