package util;

import java.util.Objects;

/** Null-safe object helpers. */
public final class ObjectsHelper {

    private ObjectsHelper() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
