/*
 * Callback contract: request takes a holder plus one callback for a list of strings and another
 * for an integer code.
 */
package access;

import app.identity2.AccessInfoHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AccessInfoRequester {
    void request(AccessInfoHolder holder, Function1<? super List<String>, Unit> resultCallback, Function1<? super Integer, Unit> codeCallback);
}
