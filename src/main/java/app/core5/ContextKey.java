/*
 * Value-type key made of a name and class-keyed attributes, where equality and hashing cover both
 * parts, so two keys with the same name but different attributes are distinct. Neither field is
 * checked for null, yet equals and hashCode dereference both, so both must be non-null.
 */
package app.core5;

import java.util.Collections;
import java.util.Map;

import codec.TextDecoder;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

/**
 * A key made of a name and a map of attributes keyed by class.
 */
public final class ContextKey {
    public final String name;
    public final Map<Class<?>, Object> attributes;

    public ContextKey(String name, Map<Class<?>, Object> attributes) {
        this.name = name;
        this.attributes = attributes;
    }

    /**
     * The key has no attributes, so it equals any other attribute-free key with the same name.
     */
    public static ContextKey of(String name) {
        return new ContextKey(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContextKey)) return false;
        ContextKey that = (ContextKey) obj;
        // Relies on Map.equals, so attribute maps of different implementations holding equal
        // entries still match.
        return this.name.equals(that.name) && this.attributes.equals(that.attributes);
    }

    @Override
    public final int hashCode() {
        // Matches equals by mixing both parts; for example, a name hash of 5 and an attributes
        // hash of 2 give 5*31+2 = 157.
        return this.name.hashCode() * 31 + this.attributes.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int seed = StringDecoder.seed();
        builder.append(StringDecoder.decode(2, seed * 5 % seed != 0 ? MessageUtils.decode(38, "") : ""))
            .append(this.name);
        seed = StringDecoder.seed();
        // Only the attribute values are printed, not their class keys, so two keys that differ
        // only in keys can print alike.
        return builder
            .append(StringDecoder.decode(1, seed * 4 % seed != 0 ? TextDecoder.decode(46, 54, "") : ""))
            .append(this.attributes.values())
            .append("")
            .toString();
    }
}
