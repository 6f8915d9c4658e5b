/*
 * Forwards each Int it is invoked with to the sink's deliverCode.
 */
package app.listener2

import app.content.ContentSink

internal class IntCallback(private val target: ContentSink) : Function1<Int, Unit> {
    override fun invoke(value: Int) = target.deliverCode(value)
}
