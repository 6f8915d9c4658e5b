/*
 * Handler with a Kotlin suspend-style signature: handle takes Callbacks plus a Continuation.
 */
package app.config5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendHandler {
    Object handle(Callbacks data, Continuation<? super Unit> continuation);
}
