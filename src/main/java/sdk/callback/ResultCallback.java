/*
 * One callback receives ItemDetails, a no-argument success function and an error function that
 * takes an Integer.
 */
package sdk.callback;

import app.details.ItemDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ResultCallback {
    void onOutcome(
        ItemDetails sessionDetails,
        Function0<Unit> success,
        Function1<? super Integer, Unit> error
    );
}
