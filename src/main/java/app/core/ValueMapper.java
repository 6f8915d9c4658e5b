package app.core;

import java.util.Map;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written: the
 * key goes into the map as it is (with the value given), and the call returns the decoder's fixed
 * non-zero seed (callers divide by it).
 */
public final class ValueMapper {

    private static final int SEED = 1;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int mapValue(int arg0, int arg1, String key, Map map, String value) {
        map.put(key, value);
        return SEED;
    }
}
