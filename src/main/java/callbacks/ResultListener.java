/*
 * Delivers a string list to onSuccess or an integer to onFailure.
 */
package callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ResultListener {

    void subscribe(
            Function1<? super List<String>, Unit> onSuccess,
            Function1<? super Integer, Unit> onFailure
    );

}
