package unnamed;

import java.util.Collections;
import java.util.Map;

/** Map helpers of the encoders' field keys. */
public final class Maps {

    private Maps() {
    }

    /** A one-entry map: a field key's attribute keyed by its type. */
    public static Map<Class<?>, Object> of(Class<?> type, Object value) {
        return Collections.singletonMap(type, value);
    }
}
