/*
 * Starts a request, reporting success with no value or failure with an Integer.
 */
package app.callbacks3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface RequestHandler {
    void request(Function0<Unit> onSuccess, Function1<? super Integer, Unit> onError);
}
