/*
 * Declares a callback that takes a string, a no-argument function and a function of an integer.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ActionHandler {
    void handle(String str, Function0<Unit> function0, Function1<? super Integer, Unit> function1);
}
