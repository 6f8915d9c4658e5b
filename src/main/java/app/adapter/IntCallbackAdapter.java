/*
 * Adapts a one-argument Kotlin callback to a ContentSink: invoke casts the incoming value to
 * Number, converts it to an int, passes it to onFailure when a target is set, and returns Unit.
 */
package app.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import actions.ContentSink;

public final class IntCallbackAdapter implements Function1<Object, Unit> {
    public final ContentSink target;

    public IntCallbackAdapter(ContentSink target) {
        this.target = target;
    }

    @Override
    public final Unit invoke(Object value) {
        int intValue = ((Number) value).intValue();
        ContentSink target = this.target;
        if (target != null)
            target.onFailure(intValue);
        return Unit.INSTANCE;
    }
}
