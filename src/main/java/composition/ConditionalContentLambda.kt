/*
 * Composable lambda that picks a content helper based on whether primaryContent exists and
 * useSecondary is set, always passing secondaryContent first.
 */
package composition

import runtime.Composer
import kotlin.jvm.internal.Lambda

class ConditionalContentLambda(
    val primaryContent: Function2<Composer, Int, Unit>?,
    val secondaryContent: Function2<Composer, Int, Unit>,
    val changedFlags: Int,
    val useSecondary: Boolean,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Runs the body unless the changed bits masked by 0b1011 equal 0b0010 while the composer
        // is skipping: changed 2 may skip, changed 3 always runs.
        if (changed and 0b1011 != 0b0010 || !composer.isSkipping()) {
            if (primaryContent == null) {
                composer.startReplaceableGroup(59708346)
                // Shifting right 21 and masking 0b1110 moves bits 22–24 into bits 1–3; the other
                // branches also keep bits 4–6, so (6 shl 21) or 32 becomes 38.
                composition.ComposeFunctions.singleContent(secondaryContent, composer, changedFlags shr 21 and 0b1110)
            } else if (useSecondary) {
                composer.startReplaceableGroup(59708411)
                composition.ComposeFunctions.selectedContent(
                    secondaryContent,
                    primaryContent, composer, changedFlags and 0b1110000 or (changedFlags shr 21 and 0b1110))
            } else {
                composer.startReplaceableGroup(59708478)
                composition.ComposeFunctions.contentPair(secondaryContent, primaryContent, composer, changedFlags and 0b1110000 or (changedFlags shr 21 and 0b1110))
            }
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
