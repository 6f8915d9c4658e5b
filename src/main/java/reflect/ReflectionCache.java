package reflect;

import java.util.HashMap;

/**
 * Stands in for the protector's lookup of classes and methods by hidden names, which the first commit
 * calls and doesn't hold. Such lookups find nothing here: the caches stay empty and a class lookup
 * throws, which the string decoders catch and rethrow.
 */
public final class ReflectionCache {
    public static final HashMap<Object, Object> cache = new HashMap<>();
    public static final HashMap<Object, Object> methodCache = new HashMap<>();
    public static final HashMap<Object, Object> methods = new HashMap<>();

    public static Object loadClass(char kind, int offset, int length) {
        throw new TypeNotPresentException("hidden:" + (int) kind + ":" + offset + ":" + length, null);
    }

    public static Object resolveClass(char kind, int offset, int length) {
        throw new TypeNotPresentException("hidden:" + (int) kind + ":" + offset + ":" + length, null);
    }

    public static Object findClass(char kind, int offset, int length) {
        throw new TypeNotPresentException("hidden:" + (int) kind + ":" + offset + ":" + length, null);
    }

    public static Object resolve(char kind, int offset, int length) {
        throw new TypeNotPresentException("hidden:" + (int) kind + ":" + offset + ":" + length, null);
    }

    public static Object resultHandler(char kind, int offset, int length) {
        throw new TypeNotPresentException("hidden:" + (int) kind + ":" + offset + ":" + length, null);
    }

    /** Appends the section and the closing character, and returns the text. */
    public static String appendAndClose(StringBuilder builder, Object section, char close) {
        return builder.append(section).append(close).toString();
    }
}
