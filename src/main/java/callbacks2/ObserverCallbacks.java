/*
 * Combines value and completion observing into one callback type.
 */
package callbacks2;

import observers.CompletionObserver;
import observers.ValueObserver;

public interface ObserverCallbacks extends ValueObserver, CompletionObserver {
}
