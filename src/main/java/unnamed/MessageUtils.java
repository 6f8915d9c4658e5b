package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import app.context2.ContextHolder;
import app.resolver.Resolver;
import app.view2.ViewResolver;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaProps;
import java.util.Locale;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is, a seed call a fixed non-zero int (callers divide by it).
 */
public final class MessageUtils implements Resolver, app.session3.SessionRequest, app.convert.Converter<Object, com.google.protobuf.x_2> {

    private static final int SEED = 1;

    public static String compose(int arg0, String text) {
        return text;
    }

    public static String decode(int arg0, String text) {
        return text;
    }

    public static String decodeAt(int arg0, String text) {
        return text;
    }

    public static String decodeMessage(int arg0, String text) {
        return text;
    }

    public static String decodeText(int arg0, String text) {
        return text;
    }

    public static String format(int arg0, String text) {
        return text;
    }

    public static int getDefaultSeed() {
        return SEED;
    }

    public static int getKey() {
        return SEED;
    }

    public static int getSeed() {
        return SEED;
    }

    public static byte[] hexToBytes(String text) {
        return JsonMapper.hexToBytes(text);
    }

    public static int key() {
        return SEED;
    }

    public static int messageKey() {
        return SEED;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * The key/value pairs of a link's argument text, read as JsonMapper.parseKeyValueMap reads them:
     * the segments after the first, each a key and its value parts. Both separators are hidden
     * strings (empty in this copy, as in JsonMapper).
     */
    public static java.util.HashMap<String, String> parseKeyValueMap(String text) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        String[] segments = text.split("");
        for (int i = 1; i < segments.length; i++) {
            String[] keyValue = segments[i].split("");
            if (keyValue.length > 1) {
                StringBuilder value = new StringBuilder(keyValue[1]);
                for (int j = 2; j < keyValue.length; j++) {
                    value.append(keyValue[j]);
                }
                map.put(keyValue[0], value.toString());
            }
        }
        return map;
    }

    public static String resolve(int arg0, String text) {
        return text;
    }

    /** As the sensor cache's resolver (CacheRepository): the holder read from a stored JSON object. */
    @Override
    public ContextHolder resolve(String json) {
        try {
            return new ContextHolder(new JSONObject(json));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static int seed() {
        return SEED;
    }

    /** Appends the value and the closing character and returns the text. */
    public static String build(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String build(int arg0, String text, StringBuilder builder, int value) {
        return builder.append(text).append(value).toString();
    }
    /** A Yoga style's value: the constant named by the property (flex-end: FLEX_END), else the default. */
    public static <E extends Enum<E>> E styleValue(ViewResolver resolver, String key, E fallback) {
        String value = resolver.resolve(key);
        if (value == null || value.isEmpty()) return fallback;
        try {
            return Enum.valueOf(fallback.getDeclaringClass(), value.trim().replace('-', '_').toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    public static void applyAlignItems(ViewResolver resolver, YogaProps props) {
        props.setAlignItems(styleValue(resolver, decode(11, ""), YogaAlign.STRETCH));
    }

    public static void applyAlignContent(ViewResolver resolver, YogaProps props) {
        props.setAlignContent(styleValue(resolver, decode(12, ""), YogaAlign.FLEX_START));
    }

    public static void applyAlignSelf(ViewResolver resolver, YogaProps props) {
        props.setAlignSelf(styleValue(resolver, decode(13, ""), YogaAlign.AUTO));
    }

    /** As a store's request: its key is a hidden name, so it builds no query and the store finds nothing. */
    @Override
    public Object buildSession(java.util.Map<String, String> params) {
        return null;
    }

    /** As a message converter: what it reads is hidden code, so it gives no model. */
    @Override
    public Object convert(com.google.protobuf.x_2 message) {
        return null;
    }

    /**
     * Offers a command of a link to the host's command handlers, or logs a line under a tag; no handler is in
     * this copy, so the command is logged and not handled.
     */
    public static boolean tryHandle(String command, String args, Object session) {
        android.util.Log.d(String.valueOf(command), String.valueOf(args));
        return false;
    }

    /** Opens a deep link of a page in the app that takes it; false when none does. */
    public static boolean handleDeepLink(android.app.Activity activity, String link) {
        try {
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Sends an action and its sub-action of a link to the host's command handlers: none is in this copy. */
    public static void dispatchAll(String action, String subAction, Object session) {
        tryHandle(action, subAction, session);
    }
}
