package callback.list;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ListCallback returns a list of strings on the specified callback.
 */
public interface ListCallback {

    /**
     * Delivers a list of strings to successCallback, or an integer code to errorCallback.
     */
    void respond(Function1<? super List<String>, Unit> successCallback, Function1<? super Integer, Unit> errorCallback);
}
