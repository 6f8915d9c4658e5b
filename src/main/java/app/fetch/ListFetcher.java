/*
 * Defines a fetch over a list of values with success and error callbacks.
 */
package app.fetch;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public interface ListFetcher{

    void fetch(ArrayList values, Function1 onSuccess, Function1 onError);
}
