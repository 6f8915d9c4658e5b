/*
 * Links nodes that share a modifier-local key into a chain running upward through their ancestors,
 * and answers event checks by walking that chain.
 */
package scope

import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.modifier.ProvidableModifierLocal
import input.EventPredicate
import input.ScopedEvent

class ScopedValueNode<T : ScopedElement>(
    predicate: EventPredicate?,
    override val key: ProvidableModifierLocal<ScopedValueNode<T>?>,
) : ModifierLocalProvider<ScopedValueNode<T>?>, ModifierLocalConsumer {
    var parent: ScopedValueNode<T>? = null
    val predicate: ((ScopedElement) -> Boolean)? = predicate
    val fallbackPredicate: ((ScopedElement) -> Boolean)? = null

    override val value: ScopedValueNode<T>
        get() = this

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        with(scope) {
            // The key resolves to the nearest provider of the same key, which becomes parent; the
            // topmost node gets null.
            parent = scope.run { key.current }
        }
    }

    /**
     * Checks its own predicate first, then each ancestor in turn; the first true wins, and the top
     * yields false.
     */
    fun matchesFromSelf(predicateInput: ScopedEvent): Boolean {
        if (predicate?.invoke(predicateInput) == true) {
            return true
        }
        return parent?.matchesFromSelf(predicateInput) ?: false
    }

    /**
     * Ancestors are asked before this node's own fallbackPredicate.
     */
    fun matchesFromParent(predicateInput: ScopedEvent): Boolean {
        if (parent?.matchesFromParent(predicateInput) == true) {
            return true
        }
        return fallbackPredicate?.invoke(predicateInput) ?: false
    }
}
