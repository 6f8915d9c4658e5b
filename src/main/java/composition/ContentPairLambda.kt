/*
 * Forwards both contents to contentPair in their stored order, with bit 0 forced on in the flags,
 * so 0b110000 becomes 0b110001.
 */
package composition

import runtime.Composer
import kotlin.jvm.internal.Lambda

class ContentPairLambda(val primaryContent: Function2<Composer, Int, Unit>,
                        val secondaryContent: Function2<Composer, Int, Unit>, val changedFlags: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        composition.ComposeFunctions.contentPair(primaryContent, secondaryContent, composer, changedFlags or 1)
    }
}
