package loader;

import java.util.HashMap;

/**
 * Stands in for the protector's lookup of classes and methods by hidden names, which the first commit
 * calls and doesn't hold. Such lookups find nothing here: the caches stay empty and a class lookup
 * throws, which the string decoders catch and rethrow.
 */
public final class ClassResolver {
    public static final HashMap<Object, Object> methodCache = new HashMap<>();

    public static Object load(char kind, int offset, int length) {
        throw new TypeNotPresentException("hidden:" + (int) kind + ":" + offset + ":" + length, null);
    }

    public static Object resolve(char kind, int offset, int length) {
        throw new TypeNotPresentException("hidden:" + (int) kind + ":" + offset + ":" + length, null);
    }
}
