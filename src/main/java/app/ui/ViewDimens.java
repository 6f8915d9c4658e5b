/*
 * Turns dimension strings into pixel values and uses them to set margins, padding and button
 * styling, and also decodes Base64 images into bitmaps. parseDimension is the core: it lowercases
 * the text and matches it against DIMENSION_PATTERN. It maps the unit through DIMENSION_UNITS to a
 * TypedValue unit code and caches the pixel result. The setters and styleButton route every size
 * through parseDimensionToPixels, and styleButton takes its backgrounds and typeface from
 * ButtonDrawables.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v4.media.c_2;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import text.Strings2;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import template.StringTable;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

/**
 * Helper for sizing and padding views
 */
final public class ViewDimens {

    static public Bitmap decodeBase64Bitmap(Context context, String image) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A null context falls back to the default density. With inScaled false the pixels are not
        // rescaled during decoding. Base64.decode throws IllegalArgumentException on malformed
        // input, and decodeByteArray returns null when the bytes are not a decodable image.
        options.inTargetDensity = context != null ? context.getResources().getDisplayMetrics().densityDpi : DisplayMetrics.DENSITY_DEFAULT;
        options.inDensity = 240;
        options.inScaled = false;

        byte[] imageBytes = Base64.decode(image, Base64.DEFAULT);

        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
    }

    /**
     * Static fields initialise in text order, so this map is built before the pattern below is
     * compiled.
     */
    public static final Map<String, Integer> DIMENSION_UNITS = buildUnitMap();
    public static final Pattern DIMENSION_PATTERN;

    static {
        int seed = o_2.A();
        // parseDimension reads group 1 as the number and group 3 as the unit, so the pattern must
        // define at least three groups.
        DIMENSION_PATTERN = Pattern.compile(o_2.B(1, 99, seed * 5 % seed != 0 ? StringDecoder.decodeString(81, "") : ""));
    }

    /**
     * Map values are used by parseDimension as TypedValue unit codes 0 to 5, and two keys share
     * code 1. Each c_2.b call is given a code, the map and a key, and its return value becomes the
     * next seed. The returned map is read-only.
     */
    public static Map<String, Integer> buildUnitMap() {
        HashMap result = new HashMap<>();
        int seed = MessageUtils.seed();
        seed = c_2.b(0, result, MessageUtils.decode(3, seed * 2 % seed != 0 ? o_2.B(15, 103, "") : ""));
        seed = c_2.b(1, result, MessageUtils.decode(1, seed * 3 % seed == 0 ? "" : StringDecoder.decodeString(119, "")));
        seed = c_2.b(1, result, MessageUtils.decode(5, seed * 2 % seed != 0 ? Strings2.decode(60, 96, "") : ""));
        seed = c_2.b(2, result, MessageUtils.decode(2, seed * 5 % seed == 0 ? "" : o_2.B(37, 5, "")));
        seed = c_2.b(3, result, MessageUtils.decode(4, seed * 5 % seed == 0 ? "" : r0_2.A(46, 68, "")));
        seed = c_2.b(4, result, MessageUtils.decode(4, seed * 5 % seed != 0 ? o_2.B(109, 72, "") : ""));
        result.put(MessageUtils.decode(4, seed * 2 % seed == 0 ? "" : ButterKnife$1.b(77, "")), 5);
        return Collections.unmodifiableMap(result);
    }

    /**
     * Nothing changes when the view's layout params do not support margins. A null string becomes
     * a zero margin.
     */
    public static void setMargins2(View v, String leftMargin, String topMargin, String rightMargin, String bottomMargin) {
        Context c = v.getContext();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMargins(parseDimensionToPixels(c, leftMargin),
                    parseDimensionToPixels(c, topMargin),
                    parseDimensionToPixels(c, rightMargin),
                    parseDimensionToPixels(c, bottomMargin));
        }
    }

    /**
     * A null side becomes zero padding, and unparseable text throws NumberFormatException.
     */
    public static void setPadding(View v, String left, String top, String right, String bottom) {
        Context c = v.getContext();
        v.setPadding(parseDimensionToPixels(c, left),
                parseDimensionToPixels(c, top),
                parseDimensionToPixels(c, right),
                parseDimensionToPixels(c, bottom));
    }

    /**
     * The button must already have layout params, since they are changed without a null check.
     * Padding is always applied, while background, gravity, minimum height, text colour, size and
     * typeface are applied only when textOnly is false.
     */
    public static void styleButton(Button button, boolean isPrimaryButton, Context c, boolean textOnly) {

        button.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        button.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        button.setFocusable(true);

        int seed = StringDecoder.seed();
        String left = StringDecoder.decodeString(3, seed * 2 % seed == 0 ? "" : r0_2.A(90, 38, ""));
        seed = StringDecoder.seed();
        String top = StringDecoder.decodeString(2, seed * 5 % seed == 0 ? "" : StringTable.decodeChars(26, ""));
        seed = StringDecoder.seed();
        String right = StringDecoder.decodeString(5, seed * 2 % seed != 0 ? ButterKnife$1.b(22, "") : "");
        seed = StringDecoder.seed();
        setPadding(button, left, top, right, StringDecoder.decodeString(1, seed * 2 % seed != 0 ? ViewCollections$1.b(100, 117, "") : ""));

        if (!textOnly) {
            Drawable drawable;
            if (isPrimaryButton) {
                drawable = ButtonDrawables.primaryButtonBackground(c);
            } else {
                drawable = ButtonDrawables.secondaryButtonBackground(c);
            }

            button.setBackground(drawable);

            button.setGravity(Gravity.CENTER);

            seed = StringDecoder.seed();
            button.setMinimumHeight(parseDimensionToPixels(c, StringDecoder.decodeString(4, seed * 2 % seed != 0 ? r0_2.A(77, 67, "") : "")));

            button.setTextColor(0xFFFFFFFF);
            // The single-argument setTextSize treats the value as scaled pixels.
            button.setTextSize(20);
            button.setTypeface(ButtonDrawables.buttonTypeface);
        }
    }

    /**
     * The float result is truncated toward zero: 10.7 pixels gives 10.
     */
    public static int parseDimensionToPixels(Context c, String value) {
        if(value == null) {
            return 0;
        }

        return (int)parseDimension(c, value);
    }

    /**
     * Results are cached per lowercased text and never evicted. A cached value keeps the display
     * metrics of the context that first parsed that text.
     */
    static public final HashMap<String, Float> dimensionCache = new HashMap<>();

    @SuppressLint("DefaultLocale")
    static public float parseDimension(Context c, String value) {
        if (value == null) {
            return 0;
        }

        // Lowercasing lets "10DP" and "10dp" share one cache entry and one unit lookup.
        value = value.toLowerCase();

        if (dimensionCache.containsKey(value)) {
            return dimensionCache.get(value);
        }

        Matcher m = DIMENSION_PATTERN.matcher(value);
        if (!m.matches()) {
            // Text that does not fully match the pattern is rejected with a message-less
            // NumberFormatException.
            throw new NumberFormatException();
        }

        float number = Float.parseFloat(m.group(1));
        String units = m.group(3).toLowerCase();

        Integer unit = DIMENSION_UNITS.get(units);
        // An unknown unit falls back to code 1, which TypedValue treats as density-independent
        // pixels: 16 at density 2.0 gives 32.0.
        if (unit == null) {
            unit = 1;
        }

        float result = TypedValue.applyDimension(unit, number, c.getResources().getDisplayMetrics());
        dimensionCache.put(value, result);

        return result;
    }
}
