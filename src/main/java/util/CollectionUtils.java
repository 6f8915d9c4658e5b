package util;

import java.util.Collection;
import java.util.Map;

/** Null-or-empty checks on collections and maps. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isMapNullOrEmpty(Map<?, ?> map) {
        return isNullOrEmpty(map);
    }
}
