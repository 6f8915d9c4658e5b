package app.binding4;

import androidx.biometric.r0_2;

import messages.MessageBuilder;
import text.Strings2;

/**
 * Binding configuration for a named property.
 */
public abstract class PropertyBinding<T, V> {

    /** The name of the property */
    public final String name;

    /** Construct property-binding with the given {@code name}. */
    public PropertyBinding(String name) {
        this.name = name;
    }

    /**
     * Implement to convert the underlying property-value from type {@code T} to type {@code V},
     * which is the property's "external" type.
     */
    public abstract V convert(T value);

    /**
     * Assigns the value to the target; by default, it is not supported.
     */
    public void assign(T target, V value) {
        StringBuilder builder = new StringBuilder();
        int seed = Strings2.seed();
        builder.append(Strings2.decode(71, 6,
                seed * 5 % seed == 0 ? "" : r0_2.A(46, 63, ""))).append(name);
        seed = Strings2.seed();
        String message = MessageBuilder.appendAndBuild(41, 6,
                seed * 5 % seed == 0 ? "" : r0_2.A(89, 10, ""),
                builder);
        throw new UnsupportedOperationException(message);
    }
}
