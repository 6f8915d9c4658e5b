package app.text;

import java.util.List;

/** Text helpers of the components: emptiness, and the comma-separated text of selected values. */
public final class StringUtils2 {

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static String join(List values) {
        StringBuilder text = new StringBuilder();
        for (Object value : values) {
            if (text.length() > 0) text.append(',');
            text.append(value);
        }
        return text.toString();
    }
}
