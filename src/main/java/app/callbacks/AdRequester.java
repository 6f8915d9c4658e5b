/*
 * Sends a TextValue request with a no-argument Kotlin callback and a callback taking an Integer.
 */
package app.callbacks;

import app.value.TextValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface AdRequester {
    void request(TextValue request, Function0<Unit> callback, Function1<? super Integer, Unit> failureCallback);
}
