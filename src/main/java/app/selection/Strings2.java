package app.selection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The values a multiple-choice component holds, kept as one comma-separated text; also a hidden-string
 * decoder (a decode call returns its text, the seed is a fixed non-zero int).
 */
public final class Strings2 {

    public static int seed() {
        return 1;
    }

    public static String decode(int key, int shift, String text) {
        return text;
    }

    public static String decode(int key, String text) {
        return text;
    }

    /** The values of [states] with [value] added, or taken out when it is there; sorted one way or the other. */
    public final List toggleValue(String states, String value, boolean ascending) {
        List<String> values = new ArrayList<>();
        for (String part : states.split(",")) {
            if (!part.isEmpty()) values.add(part);
        }
        if (value != null && !values.remove(value)) values.add(value);
        Collections.sort(values);
        if (!ascending) Collections.reverse(values);
        return values;
    }
}
