package material

import animation.AnimatedState
import layout.PaddingValues

/** A button's content block (Compose material copy): calls the content with its scope, composer and change bits. */
class ButtonContent(
    private val contentColor: AnimatedState,
    private val padding: PaddingValues?,
    private val content: Function3<*, *, *, *>,
    private val dirty: Int
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (content as (Any?, Any?, Any?) -> Any?)(scope, composer, changed)
}
