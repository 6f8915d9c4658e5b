/*
 * Fetches a list of strings for a token, reporting the list or an Integer error.
 */
package app.loader3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.token2.TokenHolder;

public interface ItemLoader {
    void fetch(TokenHolder token, Function1<? super List<String>, Unit> onSuccess, Function1<? super Integer, Unit> onError);
}
