/*
 * Coroutine context element whose key is one shared singleton, so a context holds at most one
 * KeyedElement; adding another replaces the first.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;

public interface KeyedElement extends CoroutineContext.Element {
    @Override
    default CoroutineContext.Key<?> getKey() {
        return ElementKey.INSTANCE;
    }

    final class ElementKey implements CoroutineContext.Key<KeyedElement> {
        // Marks our element in the context
        public static final ElementKey INSTANCE = new ElementKey();
    }
}
