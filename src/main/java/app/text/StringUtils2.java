package app.text;

import java.util.List;

/** Joins a component's selected values into the comma-separated text it stores. */
public final class StringUtils2 {

    public static String join(List values) {
        StringBuilder text = new StringBuilder();
        for (Object value : values) {
            if (text.length() > 0) text.append(',');
            text.append(value);
        }
        return text.toString();
    }
}
