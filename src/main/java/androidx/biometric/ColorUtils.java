package androidx.biometric;

import android.graphics.Color;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Colours and tag attributes of styled text, under the name the text styles call them. */
public final class ColorUtils {
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)\\s*=\\s*[\"']([^\"']*)[\"']");

    /** The attributes of a markup tag (name="value"), by name. */
    public static HashMap<String, String> parseAttributes(String tag) {
        HashMap<String, String> attributes = new HashMap<>();
        Matcher matcher = ATTRIBUTE.matcher(tag);
        while (matcher.find()) {
            attributes.put(matcher.group(1), matcher.group(2));
        }
        return attributes;
    }

    /** A colour by its name or #hex form, or null when it is none. */
    public static Integer parseColor(String color) {
        if (color == null) return null;
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
