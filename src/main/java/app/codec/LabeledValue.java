/*
 * Holds one immutable key and value pair, where the key is a string label and the value is any
 * serializable object cast to T.
 */
package app.codec;

import java.io.Serializable;

public final class LabeledValue<T> {
    public final T value;
    public final String key;

    public LabeledValue() {
        // Throws a NullPointerException, so a pair can only be built through the two-argument
        // constructor.
        throw null;
    }

    @SuppressWarnings("unchecked")
    public LabeledValue(String str, Serializable obj) {
        this.key = str;
        this.value = (T) obj;
    }
}
