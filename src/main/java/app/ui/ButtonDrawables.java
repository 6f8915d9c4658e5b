/*
 * Builds the shared colours, typeface and state-dependent button backgrounds used across the UI.
 * The static block parses every colour and the typeface once, when the class is first used.
 * primaryButtonBackground and secondaryButtonBackground combine plain colour fills with the
 * layered drawables from buildBorderedLayer and buildPressedLayer. Stroke widths come from
 * getStrokeWidth, which depends on ViewDimens.parseDimension, so dimension parsing and display
 * density shape every bordered background.
 */
package app.ui;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RectShape;

import text.Strings2;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import template.StringTable;

import butterknife.ButterKnife$1;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

/**
 * Drawable factory for buttons
 */
final public class ButtonDrawables {

    /**
     * State sets for StateListDrawable; the negative attribute in stateDisabled matches only when
     * the view is not enabled.
     */
    public final static int[] statePressedEnabled = {android.R.attr.state_pressed, android.R.attr.state_enabled},
            stateEnabled = {android.R.attr.state_enabled},
            stateDisabled = {-android.R.attr.state_enabled},
            stateFocused = {android.R.attr.state_focused};

    /**
     * Colours for primary buttons, filled in by the static block; pressedColor is the same value
     * as primaryColor.
     */
    public final static int primaryColor,
                             normalColor,
                             pressedStrokeColor,
                             pressedColor,
                             disabledColor,
                             focusedColor,
                             focusedStrokeColor;

    /**
     * Pressed and disabled fills used only by secondary buttons.
     */
    public final static int secondaryPressedColor,
                             secondaryDisabledColor;

    public final static int textColor,
                             secondaryTextColor;

    /**
     * Shared with ActionBarHelper as the action bar background.
     */
    public final static ColorDrawable backgroundColorDrawable;
    /**
     * Outer stroke colour for both layer builders, used regardless of the stroke colour passed to
     * buildBorderedLayer.
     */
    public final static int strokeColor;

    public final static Typeface buttonTypeface;

    static {
        // Each colour string comes from r0_2.A and goes through Color.parseColor, which throws
        // IllegalArgumentException on text it cannot parse. Any such failure aborts class
        // initialisation, and every later use of the class then fails.
        int seed = r0_2.z();
        primaryColor = Color.parseColor(r0_2.A(63, 3, seed * 2 % seed != 0 ? MessageUtils.decode(115, "") : ""));
        seed = r0_2.z();
        normalColor = Color.parseColor(r0_2.A(69, 5, seed * 3 % seed == 0 ? "" : CommonUtils.decodeChars(62, 87, "")));
        seed = r0_2.z();
        pressedStrokeColor = Color.parseColor(r0_2.A(45, 2, seed * 5 % seed != 0 ? o_2.B(43, 121, "") : ""));
        seed = r0_2.z();
        backgroundColorDrawable = new ColorDrawable(Color.parseColor(r0_2.A(28, 4, seed * 2 % seed != 0 ? MessageUtils.decode(10, "") : "")));
        seed = r0_2.z();
        strokeColor = Color.parseColor(r0_2.A(28, 5, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(14, "")));
        pressedColor = primaryColor;
        seed = r0_2.z();
        disabledColor = Color.parseColor(r0_2.A(105, 4, seed * 4 % seed == 0 ? "" : StringDecoder.decodeString(64, "")));
        seed = r0_2.z();
        focusedColor = Color.parseColor(r0_2.A(13, 1, seed * 3 % seed == 0 ? "" : ConfigurationProcessor.decodeText(29, 12, "")));
        seed = r0_2.z();
        focusedStrokeColor = Color.parseColor(r0_2.A(93, 4, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(41, "")));
        seed = r0_2.z();
        secondaryPressedColor = Color.parseColor(r0_2.A(22, 4, seed * 3 % seed != 0 ? ConfigurationProcessor.decodeText(118, 79, "") : ""));
        seed = r0_2.z();
        secondaryDisabledColor = Color.parseColor(r0_2.A(29, 4, seed * 4 % seed == 0 ? "" : CommonUtils.decodeChars(28, 110, "")));
        seed = r0_2.z();
        secondaryTextColor = Color.parseColor(r0_2.A(89, 3, seed * 3 % seed != 0 ? CommonUtils.decodeChars(6, 95, "") : ""));
        seed = r0_2.z();
        textColor = Color.parseColor(r0_2.A(96, 3, seed * 4 % seed != 0 ? r0_2.A(51, 26, "") : ""));
        seed = StringDecoder.seed();
        buttonTypeface = Typeface.create(StringDecoder.decodeString(3, seed * 4 % seed == 0 ? "" : Strings2.decode(51, 69, "")), Typeface.NORMAL);
    }

    /**
     * StateListDrawable picks the first entry whose state set matches, so the order of addState
     * calls decides the look.
     */
    public static StateListDrawable primaryButtonBackground(Context c) {
        StateListDrawable result = new StateListDrawable();

        // Pressed-and-enabled is checked first so it takes precedence over the plain enabled entry
        // added last.
        result.addState(statePressedEnabled, new ColorDrawable(pressedColor));
        result.addState(stateDisabled, new ColorDrawable(disabledColor));
        // Focus is checked before plain enabled, so a focused enabled button gets the bordered
        // layer, while a focused disabled button still matches the disabled entry above.
        result.addState(stateFocused, buildBorderedLayer(normalColor, getStrokeWidth(c), pressedStrokeColor));
        // Catch-all for an enabled button in no other listed state; it must stay last or it would
        // hide the pressed and focused entries.
        result.addState(stateEnabled, buildPressedLayer(getStrokeWidth(c), normalColor));

        return result;
    }

    /**
     * Same state order as the primary background, with the secondary fills and focusedColor as the
     * base.
     */
    public static StateListDrawable secondaryButtonBackground(Context c) {
        StateListDrawable result = new StateListDrawable();

        result.addState(statePressedEnabled, new ColorDrawable(secondaryPressedColor));
        result.addState(stateDisabled, new ColorDrawable(secondaryDisabledColor));
        result.addState(stateFocused, buildBorderedLayer(focusedColor, getStrokeWidth(c), focusedStrokeColor));
        result.addState(stateEnabled, buildPressedLayer(getStrokeWidth(c), focusedColor));

        return result;
    }

    /**
     * The layers are drawn in array order: the colour fill first, then a stroke at twice the given
     * width in the shared strokeColor, then a stroke at the given width in the argument colour on
     * top of it.
     */
    public static LayerDrawable buildBorderedLayer(int color, float strokeWidth, int strokeColor) {
        Drawable[] layers = new Drawable[3];

        layers[0] = new ColorDrawable(color);

        ShapeDrawable m1 = new ShapeDrawable(new RectShape());
        m1.getPaint().setStrokeWidth(2 * strokeWidth);
        m1.getPaint().setStyle(Paint.Style.STROKE);
        // The parameter strokeColor shadows the static field, so the class name is needed here to
        // reach the shared outer colour.
        m1.getPaint().setColor(ButtonDrawables.strokeColor);
        layers[1] = m1;

        ShapeDrawable m2 = new ShapeDrawable(new RectShape());
        m2.getPaint().setStrokeWidth(strokeWidth);
        m2.getPaint().setStyle(Paint.Style.STROKE);
        m2.getPaint().setColor(strokeColor);
        layers[2] = m2;

        return new LayerDrawable(layers);
    }

    /**
     * The fill is overlaid with a single stroke at twice the given width, in the shared colour.
     */
    public static LayerDrawable buildPressedLayer(float strokeWidth, int color) {
        Drawable[] layers = new Drawable[2];

        layers[0] = new ColorDrawable(color);

        ShapeDrawable m1 = new ShapeDrawable(new RectShape());
        m1.getPaint().setStrokeWidth(2 * strokeWidth);
        m1.getPaint().setStyle(Paint.Style.STROKE);
        // No parameter has this name here, so this is the static field.
        m1.getPaint().setColor(strokeColor);
        layers[1] = m1;

        return new LayerDrawable(layers);
    }

    /**
     * parseDimension already returns pixels from applyDimension; that value is halved and then
     * multiplied by density again. For example, a parsed 6.0 at density 2.0 gives 6.0, and at
     * density 3.0 gives 9.0. Text that does not match the dimension pattern raises
     * NumberFormatException.
     */
    public static float getStrokeWidth(Context c) {
        float density = c.getResources().getDisplayMetrics().density;
        int seed = r0_2.z();
        return (ViewDimens.parseDimension(c, r0_2.A(71, 1, seed * 3 % seed != 0 ? StringTable.decodeChars(46, "") : "")) / 2) * density;
    }
}
