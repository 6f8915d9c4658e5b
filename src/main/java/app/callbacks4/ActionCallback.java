/*
 * Contract for requesting a URL with separate success and error callbacks.
 */
package app.callbacks4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ActionCallback {
    void request(String url, Function0<Unit> onSuccess, Function1<Object, Unit> onError);
}
