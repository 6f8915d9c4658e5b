package androidx.biometric;

/** Helpers that the first commit calls under this obfuscated name: message formatting and packing. */
public final class t0_2 {

    /** The theme of the page being built (the configuration's theme while a page or popup loads). */
    public static net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme f;

    /** The host's logger, as the callers name it. */
    public static final logging.Logger h = logging.Logger.INSTANCE;

    private t0_2() {
    }

    /** Puts each argument in place of the next %s of the template; the rest go after it in brackets. */
    public static String V(String template, Object[] args) {
        StringBuilder builder = new StringBuilder(String.valueOf(template));
        int arg = 0;
        int index = 0;
        while (args != null && arg < args.length && (index = builder.indexOf("%s", index)) >= 0) {
            String value = String.valueOf(args[arg++]);
            builder.replace(index, index + 2, value);
            index += value.length();
        }
        if (args != null && arg < args.length) {
            builder.append(" [").append(args[arg++]);
            while (arg < args.length) {
                builder.append(", ").append(args[arg++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /** Packs two ints into a long: the first in the high 32 bits, the second in the low ones. */
    public static long c(int high, int low) {
        return ((long) high << 32) | (low & 0xFFFFFFFFL);
    }

    /** Whether the two values are equal, nulls included. */
    public static boolean W(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    /** A colour given as text (#rrggbb, #aarrggbb or a colour name); null when empty or not a colour. */
    public static Integer N(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return android.graphics.Color.parseColor(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Gives a component the attributes of its style that it does not set itself (all of them when overwrite). */
    public static void p(net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent component,
            Object style, boolean overwrite, Object session) {
        if (!(style instanceof app.style.Style2)) {
            return;
        }
        for (java.util.Map.Entry<String, String> entry : ((app.style.Style2) style).attributes.entrySet()) {
            if (overwrite || component.getAttribute(entry.getKey()) == null) {
                component.putAttribute(entry.getKey(), entry.getValue());
            }
        }
    }

    /** A copy of [values] with the entries of the JSON object [text] put over it. */
    public static org.json.JSONObject m(org.json.JSONObject values, String text) throws org.json.JSONException {
        org.json.JSONObject merged = new org.json.JSONObject(values.toString());
        org.json.JSONObject update = new org.json.JSONObject(text);
        java.util.Iterator<String> keys = update.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            merged.put(key, update.get(key));
        }
        return merged;
    }

    /** The JSON object that [text] holds. */
    public static org.json.JSONObject K(String text) throws org.json.JSONException {
        return new org.json.JSONObject(text);
    }

    /** Clears the locator's state after the script state is cleared; the decoder keeps none in this copy. */
    public static void Q(unnamed.StringDecoder locator) {
    }
}
