package app.events4;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a list request on; handleError is typed by S, the result callback takes any value.
 */
public interface ListDispatcher<S> {
    void dispatch(ArrayList<Object> list, S handleError, Function1<Object, Unit> handleResult);
}
