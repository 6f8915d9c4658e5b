package reflection;

import java.util.HashMap;

/**
 * Stands in for the protector's lookup of classes and methods by hidden names, which the first commit
 * calls and doesn't hold. Such lookups find nothing here: the caches stay empty and a class lookup
 * throws, which the string decoders catch and rethrow.
 */
public final class MethodCache {
    public static final HashMap<Object, Object> cache = new HashMap<>();
    public static final HashMap<Object, Object> methods = new HashMap<>();

    /** A class looked up by its hidden name: nothing is found, the lookup throws. */
    public static Object loadClass(char kind, int offset, int length) {
        throw new TypeNotPresentException("hidden:" + (int) kind + ":" + offset + ":" + length, null);
    }
}
