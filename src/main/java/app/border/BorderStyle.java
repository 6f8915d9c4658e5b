/*
 * Holds border settings as a map from string keys to values and turns them into resolved numbers.
 * load() reads the overall color, width and corner radius, while loadSides(), loadCorners() and
 * loadWidths() fill the shared BorderAttributes with per-side and per-corner values. Every lookup
 * goes through getInt or getFloat, which return the caller's default when a key is absent, so an
 * empty map yields all defaults. The per-side and per-corner methods fall back to borderColor,
 * borderWidth and cornerRadius, so load() must run before them or they inherit zero. Each key is
 * computed at the point of use by a decoding helper rather than held as a constant.
 */
package app.border;

import android.graphics.Color;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.template.StringTable;
import app.text.Strings2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.util.HashMap;

/**
 * Border style values stored by key; missing keys fall back to defaults when filling {@link BorderAttributes}.
 */
public final class BorderStyle {

    /**
     * Overall border width; set by load() and used by loadWidths() as the fallback for every side.
     */
    public float borderWidth;

    /**
     * Overall corner radius; set by load() and used by loadCorners() as the fallback for every
     * corner.
     */
    public float cornerRadius;

    /**
     * Overall border color as a packed ARGB int; used by loadSides() as the fallback for every
     * side color.
     */
    public int borderColor;

    /**
     * Per-side and per-corner results; this single instance is filled in place and never replaced,
     * so anyone holding it sees later loads.
     */
    public final BorderAttributes sides = new BorderAttributes();

    /**
     * Raw values filled through put(); getInt and getFloat cast what they find to Integer and
     * Float, so a value of the other type under a key throws ClassCastException when read.
     */
    public final HashMap values = new HashMap();

    /**
     * Returns true as soon as any of fourteen keys computed by ConfigurationProcessor.decodeText
     * has a non-null entry, and false only when none does. Only presence counts, not the stored
     * value. load() uses a false result as the first condition for its format-specific overrides.
     */
    public final boolean isDefault() {
        HashMap map = this.values;
        int i = ConfigurationProcessor.getSeed();
        Object obj = map.get(ConfigurationProcessor.decodeText(80, 4, i * 3 % i != 0 ? r0_2.A(107, 100, "") : ""));
        if (obj != null) {
            return true;
        }
        i = ConfigurationProcessor.getSeed();
        obj = map.get(ConfigurationProcessor.decodeText(124, 1, i * 2 % i != 0 ? ButterKnife$1.b(83, "") : ""));
        if (obj != null) {
            return true;
        }
        i = ConfigurationProcessor.getSeed();
        obj = map.get(ConfigurationProcessor.decodeText(54, 5, i * 2 % i != 0 ? ViewCollections$1.b(72, 47, "") : ""));
        if (obj != null) {
            return true;
        }
        i = ConfigurationProcessor.getSeed();
        obj = map.get(ConfigurationProcessor.decodeText(83, 5, i * 4 % i != 0 ? StringTable.H(93, "") : ""));
        if (obj != null) {
            return true;
        }
        i = ConfigurationProcessor.getSeed();
        obj = map.get(ConfigurationProcessor.decodeText(84, 5, i * 3 % i != 0 ? r0_2.A(47, 126, "") : ""));
        if (obj != null) {
            return true;
        }
        i = ConfigurationProcessor.getSeed();
        obj = map.get(ConfigurationProcessor.decodeText(89, 1, i * 4 % i != 0 ? r0_2.A(13, 29, "") : ""));
        if (obj != null) {
            return true;
        }
        i = ConfigurationProcessor.getSeed();
        obj = map.get(ConfigurationProcessor.decodeText(22, 2, i * 3 % i != 0 ? Strings2.w(48, 90, "") : ""));
        if (obj != null) {
            return true;
        }
        i = ConfigurationProcessor.getSeed();
        obj = map.get(ConfigurationProcessor.decodeText(68, 4, i * 5 % i == 0 ? "" : CommonUtils.transformChars(124, 38, "")));
        if (obj != null) {
            return true;
        }
        i = ConfigurationProcessor.getSeed();
        obj = map.get(ConfigurationProcessor.decodeText(17, 3, i * 3 % i == 0 ? "" : ConfigurationProcessor.decodeText(35, 19, "")));
        if (obj != null) {
            return true;
        }
        i = ConfigurationProcessor.getSeed();
        obj = map.get(ConfigurationProcessor.decodeText(115, 1, i * 3 % i == 0 ? "" : ViewCollections$1.b(21, 101, "")));
        if (obj != null) {
            return true;
        }
        i = ConfigurationProcessor.getSeed();
        obj = map.get(ConfigurationProcessor.decodeText(52, 5, i * 2 % i != 0 ? StringTable.H(34, "") : ""));
        if (obj != null) {
            return true;
        }
        i = ConfigurationProcessor.getSeed();
        obj = map.get(ConfigurationProcessor.decodeText(29, 3, i * 4 % i == 0 ? "" : StringDecoder.x(36, "")));
        if (obj != null) {
            return true;
        }
        i = ConfigurationProcessor.getSeed();
        obj = map.get(ConfigurationProcessor.decodeText(30, 5, i * 5 % i == 0 ? "" : o_2.B(119, 90, "")));
        if (obj != null) {
            return true;
        }
        i = ConfigurationProcessor.getSeed();
        obj = map.get(ConfigurationProcessor.decodeText(29, 2, i * 3 % i == 0 ? "" : Strings2.w(76, 99, "")));
        if (obj != null) {
            return true;
        }
        return false;
    }

    /**
     * True only when the String under a computed key equals the word from MessageUtils.decode(3,
     * ...) ignoring case and an Integer is stored under a computed key; a missing string fails the
     * test because equalsIgnoreCase(null) returns false.
     */
    public final boolean isOldFormat() {
        HashMap map = this.values;
        int i = MessageUtils.getDefaultSeed();
        String value = (String) map.get(MessageUtils.decode(2,
                i * 3 % i == 0 ? "" : ViewCollections$1.b(25, 54, "")));
        i = MessageUtils.getDefaultSeed();
        Integer number = (Integer) this.values.get(MessageUtils.decode(2, i * 4 % i == 0 ? "" : MessageUtils.decode(83, "")));
        i = MessageUtils.getDefaultSeed();
        return MessageUtils.decode(3, i * 4 % i == 0 ? "" : StringDecoder.x(41, "")).equalsIgnoreCase(value) && number != null;
    }

    /**
     * Same test as isOldFormat but against the word from MessageUtils.decode(4, ...); result only
     * carries the outcome of the nested check.
     */
    public final boolean isLegacyVariant() {
        boolean result;
        HashMap map = this.values;
        int i = MessageUtils.getDefaultSeed();
        String value = (String) map.get(MessageUtils.decode(2,
                i * 4 % i == 0 ? "" : StringDecoder.x(52, "")));
        i = MessageUtils.getDefaultSeed();
        Integer number = (Integer) this.values.get(MessageUtils.decode(2,
                i * 3 % i == 0 ? "" : ButterKnife$1.b(65, "")));
        i = MessageUtils.getDefaultSeed();
        String decodedWord = MessageUtils.decode(4,
                i * 3 % i == 0 ? "" : o_2.B(48, 1, ""));
        if (decodedWord.equalsIgnoreCase(value)) {
            if (number != null) {
                result = true;
                return result;
            }
        }
        result = false;
        return result;
    }

    /**
     * Returns the Integer under key, or i when the key is absent or maps to null; a non-Integer
     * value throws ClassCastException. The default comes first here, unlike getFloat.
     */
    public final int getInt(int i, String key) {
        Integer value = (Integer) this.values.get(key);
        if (value == null) {
            return i;
        }
        return value;
    }

    /**
     * Sets the three overall values first, then may replace width and radius from other keys
     * depending on the format checks; all later loaders read what this leaves.
     */
    public final void load() {

        int seed = o_2.A();
        String key = o_2.B(1, 12, seed * 4 % seed == 0 ? "" : r0_2.A(2, 116, ""));
        seed = o_2.A();
        String text = o_2.B(5, 41, seed * 3 % seed == 0 ? "" : ViewCollections$1.b(39, 23, ""));
        // Color.parseColor runs before the lookup on every call, even when the key is present, and
        // throws IllegalArgumentException for text it cannot parse.
        borderColor = getInt(Color.parseColor(text), key);

        seed = o_2.A();
        key = o_2.B(3, 126, seed * 3 % seed == 0 ? "" : StringTable.H(119, ""));
        borderWidth = getFloat(key, 0);

        seed = o_2.A();
        key = o_2.B(2, 50, seed * 4 % seed != 0 ? ConfigurationProcessor.decodeText(20, 124, "") : "");
        cornerRadius = getFloat(key, 0);

        // Only when isDefault() finds none of its keys and isOldFormat() holds are width and
        // radius re-read from other keys, with defaults 1 and 10. For example, a map holding only
        // the format markers ends with borderWidth 1 and cornerRadius 10.
        if (!isDefault() && isOldFormat()) {
            seed = o_2.A();
            key = o_2.B(5, 110, seed * 4 % seed == 0 ? "" : StringDecoder.x(84, ""));
            borderWidth = getFloat(key, 1);

            seed = o_2.A();
            key = o_2.B(4, 27, seed * 5 % seed == 0 ? "" : StringTable.H(105, ""));
            cornerRadius = getFloat(key, 10);
        }
        // A separate if, not else-if: when both format tests pass, this block runs after the one
        // above and its width wins, while the radius stays as set above.
        if (!isDefault() && isLegacyVariant()) {
            seed = o_2.A();
            key = o_2.B(5, 30, seed * 3 % seed == 0 ? "" : StringDecoder.x(83, ""));
            borderWidth = getFloat(key, 1);
        }
    }

    /**
     * Fills four side colors, each defaulting to borderColor. For example, if only the top key is
     * set, top gets that value and the other three get borderColor.
     */
    public final void loadSides() {

        int seed = StringDecoder.w();
        String key = StringDecoder.x(1, seed * 2 % seed != 0 ? ButterKnife$1.b(1, "") : "");
        sides.topColor = getInt(borderColor, key);
        seed = StringDecoder.w();
        key = StringDecoder.x(6, seed * 5 % seed != 0 ? StringTable.H(107, "") : "");
        sides.rightColor = getInt(borderColor, key);
        seed = StringDecoder.w();
        key = StringDecoder.x(4, seed * 3 % seed == 0 ? "" : o_2.B(64, 45, ""));
        sides.bottomColor = getInt(borderColor, key);
        seed = StringDecoder.w();
        key = StringDecoder.x(4, seed * 3 % seed != 0 ? o_2.B(93, 37, "") : "");
        sides.leftColor = getInt(borderColor, key);
    }

    /**
     * Fills four corner radii, each defaulting to cornerRadius when its key is missing.
     */
    public final void loadCorners() {

        int seed = o_2.A();
        String key = o_2.B(2, 76, seed * 4 % seed == 0 ? "" : MessageUtils.decode(74, ""));
        sides.topLeftRadius = getFloat(key, cornerRadius);

        seed = o_2.A();
        key = o_2.B(5, 126, seed * 3 % seed == 0 ? "" : Strings2.w(20, 34, ""));
        sides.topRightRadius = getFloat(key, cornerRadius);

        seed = o_2.A();
        key = o_2.B(5, 105, seed * 2 % seed == 0 ? "" : ConfigurationProcessor.decodeText(78, 107, ""));
        sides.bottomRightRadius = getFloat(key, cornerRadius);

        seed = o_2.A();
        key = o_2.B(2, 18, seed * 5 % seed == 0 ? "" : ButterKnife$1.b(55, ""));
        sides.bottomLeftRadius = getFloat(key, cornerRadius);
    }

    /**
     * Fills four side widths, each defaulting to borderWidth when its key is missing.
     */
    public final void loadWidths() {

        int seed = CommonUtils.getSeedValue();
        String key = CommonUtils.transformChars(3, 69, seed * 3 % seed != 0 ? CommonUtils.transformChars(115, 54, "") : "");
        sides.topWidth = getFloat(key, borderWidth);
        seed = CommonUtils.getSeedValue();
        key = CommonUtils.transformChars(3, 98, seed * 3 % seed != 0 ? ViewCollections$1.b(81, 73, "") : "");
        sides.rightWidth = getFloat(key, borderWidth);

        seed = CommonUtils.getSeedValue();
        key = CommonUtils.transformChars(4, 62, seed * 5 % seed != 0 ? r0_2.A(80, 4, "") : "");
        sides.bottomWidth = getFloat(key, borderWidth);
        seed = CommonUtils.getSeedValue();
        key = CommonUtils.transformChars(3, 20, seed * 4 % seed != 0 ? r0_2.A(78, 63, "") : "");
        sides.leftWidth = getFloat(key, borderWidth);
    }

    /**
     * Key first, default second; values must be stored as Float, because an Integer under the key
     * throws ClassCastException rather than being widened.
     */
    public final float getFloat(String key, float dflt) {
        Float value = (Float) values.get(key);
        if (value == null) return dflt;
        return value;
    }

    /**
     * Replaces any earlier value under key; note the value-then-key order, reversed from
     * HashMap.put.
     */
    public final void put(Object value, String key) { values.put(key, value); }

}
