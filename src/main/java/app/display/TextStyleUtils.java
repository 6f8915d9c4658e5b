/*
 * Turns tagged text and font settings into Android text styling. buildStyledText splits the input
 * at each tag match and pairs every tag with the text that follows it. It parses each tag's
 * attributes and lays color, size, style, typeface and underline spans over the joined text.
 * Typefaces are chosen through resolveTypeface, the isItalic and isBold checks and createTypeface.
 * createTypeface asks getCachedFontPath whether the family names a configuration resource whose
 * hash-named file exists under the app directory. The public static size fields are shared,
 * mutable state read only by parseTextSize.
 */
package app.display;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.activity.StringChecks;
import androidx.appcompat.widget.AttributeLookup;
import androidx.biometric.ColorUtils;
import androidx.biometric.ResourceStrings;

import app.configuration.ConfigurationReader;
import app.config.sync.ScriptRunner;
import app.controls.AppContext;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.text.TextDecoder;
import app.threading.StringUtils2;

import ac.Strings2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import logging.LogLevel;

import rulefilter.LogDispatcher;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.io.File;
import java.util.HashMap;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationResource;

public final class TextStyleUtils {

    /**
     * Defaults equal the seven literal sizes parseTextSize returns for its first group of names
     * (6, 8, 10, 16, 24, 36, 48). Its second group of names returns these fields instead, so
     * changing a field changes only what that second group yields.
     */
    public static float textSizeXs = 6f;
    public static float textSizeS = 8f;
    public static float textSizeM = 10f;
    public static float textSizeL = 16f;
    public static float textSizeXl = 24f;
    public static float textSizeXxl = 36f;
    public static float textSizeXxxl = 48f;

    /**
     * Returns an absolute file path only when every check passes: a configuration reader exists,
     * it knows the key, the resource has a non-empty hash, and that file exists. The resource must
     * also either report a matching format or have a source file name with a matching suffix. Any
     * failed check returns null, which createTypeface reads as "no cached font".
     */
    public static String getCachedFontPath(String fontKey) {
        ConfigurationReader reader = ScriptRunner.getInstance().listener;
        if (reader == null) {
            return null;
        }
        ConfigurationResource res = reader.getResource(fontKey);
        if (res == null) {
            return null;
        }
        String hash = res.getHash();
        if (StringChecks.isEmpty(hash)) {
            return null;
        }
        // The file name is the resource hash appended to the app directory's absolute path, so the
        // cached font is located by its hash and not by the key.
        String path = AppContext.current().dir("")
                .getAbsolutePath()
                .concat("")
                .concat(hash);
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        int key = ViewCollections$1.seed();
        // The format comparison ignores case; when it fails, the lower-cased source file name's
        // ending decides, and a missing source file name means null.
        if (!ViewCollections$1.decode(4, 9,
                key * 4 % key != 0 ? Strings2.decode(89, 4, "") : "").equalsIgnoreCase(res.getFormat())) {
            if (res.getSrcFile() == null) {
                return null;
            }
            String srcFile = res.getSrcFile().toLowerCase();
            key = ViewCollections$1.seed();
            if (!srcFile.endsWith(ViewCollections$1.decode(5, 85,
                    key * 3 % key == 0 ? "" : MessageUtils.decode(95, "")))) {
                return null;
            }
        }
        return path;
    }

    /**
     * input must be non-null, since replaceAll is called on it first. A tag styles only the text
     * between it and the next tag or the end, and the tag markup itself is dropped from the
     * result. Text before the first tag keeps no styling, and the default typeface, style and
     * weight arguments fill in whatever a tag leaves out.
     */
    public static SpannableString buildStyledText(VTCommonActivity activity, String input,
                                                  String defaultTypeface, String defaultFontStyle, String defaultFontWeight) {
        int key = ResourceStrings.seed();
        // The replacement runs before matching, so every offset the matcher reports refers to the
        // normalized string that the substrings are cut from.
        input = input.replaceAll(ResourceStrings.decode(103, 5,
                key * 2 % key == 0 ? "" : ViewCollections$1.decode(122, 80, "")), "\n");
        StringBuilder sb = new StringBuilder();
        key = ResourceStrings.seed();
        // The pattern is built from quoted literal pieces and raw regex pieces; its first
        // capturing group must hold the tag's attribute text, because the loop stores
        // matcher.group(1) as the tag.
        sb.append(Pattern.quote(ResourceStrings.decode(92, 2,
                key * 2 % key != 0 ? ViewCollections$1.decode(67, 93, "") : "")));
        key = ResourceStrings.seed();
        sb.append(ResourceStrings.decode(11, 1,
                key * 2 % key != 0 ? ViewCollections$1.decode(43, 38, "") : ""));
        sb.append(Pattern.quote(""));
        key = ResourceStrings.seed();
        sb.append(ResourceStrings.decode(44, 4,
                key * 2 % key != 0 ? ViewCollections$1.decode(11, 17, "") : ""));
        sb.append(Pattern.quote(""));
        Pattern spanPattern = Pattern.compile(sb.toString());
        Matcher matcher = spanPattern.matcher(input);
        // With no tag at all, the text comes back unstyled as a plain SpannableString.
        if (!matcher.find()) {
            return new SpannableString(input);
        }
        // These run in parallel: entry i pairs a tag, or an empty string for leading untagged
        // text, with the text it governs. Tracing "AB", tag t1, "CD", tag t2, "EF" gives tags ["",
        // t1, t2] and texts ["AB", "CD", "EF"].
        Vector<String> spanMacros = new Vector<>();
        Vector<String> spanTexts = new Vector<>();

        int startAppliedIndex = matcher.start(), endAppliedIndex = matcher.end();
        int lastEndAppliedIndex = -1;
        boolean first = true;
        while (true) {
            // A leading entry exists only when the first tag does not start at offset 0; otherwise
            // the first pair is the first tag with its following text.
            if (first && startAppliedIndex != 0) {
                spanMacros.add("");
                spanTexts.add(input.substring(0, startAppliedIndex));
            }
            // group(1) is read only while endAppliedIndex holds a real match end; on the final
            // round it is -1 and no match is active.
            if (endAppliedIndex != -1) {
                spanMacros.add(matcher.group(1));
            }
            if (!first && lastEndAppliedIndex != -1) {
                // Each later round closes the previous tag's text, from that tag's end to the
                // current tag's start, keeping both vectors the same length.
                spanTexts.add(input.substring(lastEndAppliedIndex, startAppliedIndex));
            }
            lastEndAppliedIndex = endAppliedIndex;
            first = false;

            if (matcher.find()) {
                startAppliedIndex = matcher.start();
                endAppliedIndex = matcher.end();
                continue;
            }
            if (endAppliedIndex != -1) {
                // One more round takes the text after the last tag; -1 marks it, as a tag may end anywhere
                startAppliedIndex = input.length();
                endAppliedIndex = -1;
                continue;
            }
            // The loop ends only after the tail round, when endAppliedIndex is already -1 and no
            // further match is sought.
            break;
        }
        StringBuffer finalText = new StringBuffer();
        // Because both vectors have equal length, this joins every text run and keeps none of the
        // tag markup, so spans index into this string.
        for (int i = 0; i < spanMacros.size(); i++) {
            finalText.append(spanTexts.elementAt(i));
        }
        SpannableString spannable = new SpannableString(finalText);
        int start = 0;
        // start walks the cumulative offset into the joined text; untagged entries only advance it
        // and get no spans.
        for (int i = 0; i < spanMacros.size(); i++) {
            String tag = spanMacros.elementAt(i);
            String text = spanTexts.elementAt(i);
            if (tag.isEmpty()) {
                start += spanTexts.elementAt(i).length();
                continue;
            }
            int end = start + text.length();
            // Each style below is keyed on whether its attribute name is present in this map; if
            // no attribute is present, the run still gets the default typeface spans.
            HashMap<String, String> tagAttributes = ColorUtils.parseAttributes(tag);
            key = ResourceStrings.seed();
            if (tagAttributes.containsKey(ResourceStrings.decode(116, 5,
                    key * 4 % key == 0 ? "" : ButterKnife$1.decode(46, "")))) {
                key = ResourceStrings.seed();
                Integer textColor = ColorUtils.parseColor(tagAttributes.get(ResourceStrings.decode(54, 4,
                        key * 4 % key == 0 ? "" : MessageUtils.decode(98, ""))));

                if (textColor != null) {
                    // SPAN_INCLUSIVE_INCLUSIVE lets the color span grow when text is inserted at
                    // either edge of the run.
                    spannable.setSpan(
                            new ForegroundColorSpan(textColor),
                            start,
                            end,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
            key = ResourceStrings.seed();
            if (tagAttributes.containsKey(ResourceStrings.decode(21, 4,
                    key * 5 % key != 0 ? ViewCollections$1.decode(61, 18, "") : ""))) {
                key = ResourceStrings.seed();
                float textSizePN = StringUtils2.parseSizeToPx(activity, tagAttributes.get(ResourceStrings.decode(110, 2,
                        key * 4 % key == 0 ? "" : ConfigurationProcessor.decode(72, 41, ""))), false);
                // Sizes that fail to parse or come out zero or negative add no size span. Positive
                // sizes round to the nearest pixel by adding 0.5 before the int cast: 13.6 gives
                // 14, 13.4 gives 13.
                if (textSizePN > 0f) {
                    spannable.setSpan(
                            new AbsoluteSizeSpan((int) (textSizePN + 0.5)),
                            start,
                            end,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
            key = ResourceStrings.seed();
            String family;
            if (tagAttributes.containsKey(ResourceStrings.decode(58, 3,
                    key * 2 % key != 0 ? TextDecoder.decode(36, "") : ""))) {
                key = ResourceStrings.seed();
                family = tagAttributes.get(ResourceStrings.decode(114, 2,
                        key * 5 % key != 0 ? AttributeLookup.decode(75, 57, "") : ""));
            } else {
                // Family, style and weight fall back to the caller's defaults independently, so a
                // tag setting only a weight still gets the default family and style.
                family = defaultTypeface;
            }
            key = ResourceStrings.seed();
            String fontStyle;
            if (tagAttributes.containsKey(ResourceStrings.decode(55, 2,
                    key * 4 % key != 0 ? ResourceStrings.decode(38, 2, "") : ""))) {
                key = ResourceStrings.seed();
                fontStyle = tagAttributes.get(ResourceStrings.decode(29, 2,
                        key * 4 % key != 0 ? ViewCollections$1.decode(70, 21, "") : ""));
            } else {
                fontStyle = defaultFontStyle;
            }
            key = ResourceStrings.seed();
            String fontWeight;
            if (tagAttributes.containsKey(ResourceStrings.decode(65, 3,
                    key * 3 % key != 0 ? MessageUtils.decode(33, "") : ""))) {
                key = ResourceStrings.seed();
                fontWeight = tagAttributes.get(ResourceStrings.decode(3, 1,
                        key * 3 % key != 0 ? ViewCollections$1.decode(48, 112, "") : ""));
            } else {
                fontWeight = defaultFontWeight;
            }
            key = ResourceStrings.seed();
            String textDecoration;
            if (tagAttributes.containsKey(ResourceStrings.decode(95, 3,
                    key * 3 % key != 0 ? TextDecoder.decode(126, "") : ""))) {
                key = ResourceStrings.seed();
                textDecoration = tagAttributes.get(ResourceStrings.decode(14, 4,
                        key * 3 % key == 0 ? "" : ViewCollections$1.decode(68, 74, "")));
            } else {
                // An absent decoration defaults to the empty string, which is not equal to the
                // underline value, so no underline is added.
                textDecoration = "";
            }
            Typeface typeface = resolveTypeface(family, fontStyle, fontWeight);
            // The NORMAL StyleSpan and the TypefaceSpan are set on every tagged run, so bold and
            // italic come only from the resolved typeface and TypefaceSpan's faking.
            spannable.setSpan(
                    new StyleSpan(Typeface.NORMAL),
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            spannable.setSpan(
                    new TypefaceSpan(typeface),
                    start,
                    end,
                    0);
            // textDecoration can be null only when the attribute is present but mapped to null;
            // that case skips the underline check.
            if (textDecoration != null) {
                key = ResourceStrings.seed();
                if (textDecoration.equalsIgnoreCase(ResourceStrings.decode(39, 2,
                        key * 4 % key != 0 ? ConfigurationProcessor.decode(85, 73, "") : ""))) {
                    spannable.setSpan(
                            new UnderlineSpan(),
                            start,
                            end,
                            0);
                }
            }
            // Advancing by the run's length keeps the next run's span starting exactly where this
            // run ends in the joined text.
            start += spanTexts.elementAt(i).length();
        }
        return spannable;
    }

    /**
     * A null weight counts as not bold; otherwise one fixed weight name is compared ignoring case.
     */
    public static boolean isBold(String fontWeight) {
        if (fontWeight != null) {
            int key = Strings2.seed();
            return fontWeight.equalsIgnoreCase(Strings2.decode(10, 1,
                    key * 4 % key != 0 ? MessageUtils.decode(52, "") : ""));
        }
        return false;
    }

    /**
     * Example: an empty family gives the default typeface with fontStyle applied. A family with a
     * cached file loads that file, and fontStyle is not passed to it. Any other family is created
     * by name with fontStyle. For the file case getCachedFontPath runs a second time to get the
     * path, repeating its file checks.
     */
    public static Typeface createTypeface(int fontStyle, String family) {
        // 2: cached font file, 1: named family, 0: default typeface
        int type = family == null || family.equals("") ? 0 : (getCachedFontPath(family) != null ? 2 : 1);
        return
                type == 2 ? Typeface.createFromFile(new File(getCachedFontPath(family)).getAbsolutePath()) :
                        type == 1 ? Typeface.create(family, fontStyle) : Typeface.create(Typeface.DEFAULT, fontStyle);
    }

    /**
     * Resolves a {@link android.graphics.Typeface} based on the provided font family, style and weight.
     *
     * @param family workspace font file or font family name.
     * @param style  the style of the font or <code>null</code> if there is no specification.
     * @param weight the weight of the font or <code>null</code> if there is no specification.
     * @return a {@link android.graphics.Typeface} conforming to the specified styles.
     */
    public static Typeface resolveTypeface(String family, String style, String weight) {
        // the decoded strings below are computed but their values are not used
        int key = CommonUtils.seed();
        String seedText = key * 3 % key == 0 ? "" : Strings2.decode(29, 110, "");
        // Style bits combine by OR from NORMAL (0): italic adds ITALIC (2) and bold adds BOLD (1),
        // so both give BOLD_ITALIC (3).
        int fontStyle = Typeface.NORMAL;
        CommonUtils.transformChars(2, 71, seedText);
        key = CommonUtils.seed();
        CommonUtils.transformChars(2, 41, key * 5 % key != 0 ? CommonUtils.transformChars(43, 88, "") : "");
        key = CommonUtils.seed();
        CommonUtils.transformChars(4, 50, key * 5 % key != 0 ? Strings2.decode(88, 51, "") : "");
        key = CommonUtils.seed();
        CommonUtils.transformChars(5, 89, key * 5 % key == 0 ? "" : ViewCollections$1.decode(29, 29, ""));
        key = CommonUtils.seed();
        CommonUtils.transformChars(3, 51, key * 3 % key != 0 ? AttributeLookup.decode(98, 110, "") : "");
        key = CommonUtils.seed();
        CommonUtils.transformChars(4, 68, key * 3 % key == 0 ? "" : Strings2.decode(92, 82, ""));
        if (isItalic(style)) {
            fontStyle |= Typeface.ITALIC;
            key = CommonUtils.seed();
            CommonUtils.transformChars(5, 48, key * 5 % key != 0 ? ConfigurationProcessor.decode(66, 12, "") : "");
            key = CommonUtils.seed();
            CommonUtils.transformChars(3, 54, key * 4 % key == 0 ? "" : ResourceStrings.decode(112, 48, ""));
        }
        if (isBold(weight)) {
            fontStyle |= Typeface.BOLD;
            key = CommonUtils.seed();
            CommonUtils.transformChars(1, 65, key * 4 % key != 0 ? TextDecoder.decode(125, "") : "");
            key = CommonUtils.seed();
            CommonUtils.transformChars(3, 10, key * 5 % key == 0 ? "" : StringDecoder.decodeString(114, ""));
        }
        // The combined style goes to createTypeface, which uses it for named and default families
        // only.
        return createTypeface(fontStyle, family);

    }

    /**
     * A null style counts as not italic; otherwise one fixed style name is compared ignoring case.
     */
    public static boolean isItalic(String fontStyle) {
        if (fontStyle != null) {
            int key = StringDecoder.seed();
            return fontStyle.equalsIgnoreCase(StringDecoder.decodeString(2,
                    key * 4 % key != 0 ? ConfigurationProcessor.decode(56, 18, "") : ""));
        }
        return false;
    }


    /**
     * Returns the text size for a named standard size or a plain number.
     *
     * @param textSize string representation of a textSize.
     * @return a Float indicating the text size, or null if textSize parameter is not valid.
     */
    public static Float parseTextSize(String textSize) {
        // textSize must be non-null, since it is dereferenced here. The comparisons below ignore
        // case and run in order, so the first match wins.
        textSize = textSize.replace("", "").toLowerCase();
        int key = CommonUtils.seed();
        // The first seven names map to fixed literal sizes and do not follow later changes to the
        // static size fields.
        if (textSize.equalsIgnoreCase(CommonUtils.transformChars(4, 23,
                key * 5 % key != 0 ? CommonUtils.transformChars(45, 88, "") : ""))) {
            return 6.0F;
        }
        key = CommonUtils.seed();
        if (textSize.equalsIgnoreCase(CommonUtils.transformChars(4, 111,
                key * 2 % key != 0 ? MessageUtils.decode(42, "") : ""))) {
            return 8.0F;
        }
        key = CommonUtils.seed();
        if (textSize.equalsIgnoreCase(CommonUtils.transformChars(3, 63,
                key * 2 % key == 0 ? "" : AttributeLookup.decode(73, 27, "")))) {
            return 10.0F;
        }
        key = CommonUtils.seed();
        if (textSize.equalsIgnoreCase(CommonUtils.transformChars(3, 56,
                key * 5 % key == 0 ? "" : Strings2.decode(23, 56, "")))) {
            return 16.0F;
        }
        key = CommonUtils.seed();
        if (textSize.equalsIgnoreCase(CommonUtils.transformChars(3, 123,
                key * 2 % key == 0 ? "" : AttributeLookup.decode(104, 46, "")))) {
            return 24.0F;
        }
        key = CommonUtils.seed();
        if (textSize.equalsIgnoreCase(CommonUtils.transformChars(1, 68,
                key * 4 % key != 0 ? ViewCollections$1.decode(85, 126, "") : ""))) {
            return 36.0F;
        }
        key = CommonUtils.seed();
        if (textSize.equalsIgnoreCase(CommonUtils.transformChars(1, 110,
                key * 3 % key != 0 ? ButterKnife$1.decode(118, "") : ""))) {
            return 48.0F;
        }
        key = CommonUtils.seed();
        // The next seven names return the current values of the static size fields, so they follow
        // any reassignment of those fields.
        if (textSize.equalsIgnoreCase(CommonUtils.transformChars(5, 8,
                key * 5 % key != 0 ? StringDecoder.decodeString(73, "") : ""))) {
            return textSizeXs;
        }
        key = CommonUtils.seed();
        if (textSize.equalsIgnoreCase(CommonUtils.transformChars(3, 81,
                key * 4 % key != 0 ? ConfigurationProcessor.decode(85, 1, "") : ""))) {
            return textSizeS;
        }
        key = CommonUtils.seed();
        if (textSize.equalsIgnoreCase(CommonUtils.transformChars(2, 21,
                key * 4 % key == 0 ? "" : MessageUtils.decode(21, "")))) {
            return textSizeM;
        }
        key = CommonUtils.seed();
        if (textSize.equalsIgnoreCase(CommonUtils.transformChars(4, 58,
                key * 5 % key != 0 ? Strings2.decode(89, 110, "") : ""))) {
            return textSizeL;
        }
        key = CommonUtils.seed();
        if (textSize.equalsIgnoreCase(CommonUtils.transformChars(3, 78,
                key * 3 % key == 0 ? "" : MessageUtils.decode(78, "")))) {
            return textSizeXl;
        }
        key = CommonUtils.seed();
        if (textSize.equalsIgnoreCase(CommonUtils.transformChars(5, 74,
                key * 2 % key == 0 ? "" : ButterKnife$1.decode(114, "")))) {
            return textSizeXxl;
        }
        key = CommonUtils.seed();
        if (textSize.equalsIgnoreCase(CommonUtils.transformChars(2, 105,
                key * 2 % key == 0 ? "" : CommonUtils.transformChars(4, 92, "")))) {
            return textSizeXxxl;
        }
        // Anything not matching a name is tried as a number, and parseFloatSafe's Float.MIN_VALUE
        // result is read as failure, so such input returns null.
        float realSize = ConfigurationProcessor.parseFloatSafe(textSize);
        if (realSize != Float.MIN_VALUE) {
            return realSize;
        }
        return null;
    }

    /**
     * Sets the text color to a TextView.
     *
     * @param input textView where the text color should be set.
     * @param color the color text to parse.
     */
    public static void setTextColorFromName(TextView input, String color) {
        // An unparseable color returns null and leaves the view's current color unchanged.
        Integer textColor = ColorUtils.parseColor(color);
        if (textColor != null) {
            input.setTextColor(textColor);
        }
    }

    /**
     * Builds its style bits with its own name comparisons instead of isItalic and isBold. Italic
     * assigns ITALIC and bold ORs in BOLD, so both give 3, as in resolveTypeface. It then passes
     * the result straight to createTypeface.
     */
    public static void applyTypeface(TextView textView, String family, String fontStyle, String fontWeight) {
        int computedFontStyle = Typeface.NORMAL;
        if (fontStyle != null) {
            int key = Strings2.seed();
            if (fontStyle.equalsIgnoreCase(Strings2.decode(102, 5,
                    key * 5 % key == 0 ? "" : ConfigurationProcessor.decode(22, 96, "")))) {
                computedFontStyle = Typeface.ITALIC;
            }
        }
        if (fontWeight != null) {
            int key = Strings2.seed();
            if (fontWeight.equalsIgnoreCase(Strings2.decode(78, 4,
                    key * 3 % key == 0 ? "" : ResourceStrings.decode(43, 74, "")))) {
                computedFontStyle |= Typeface.BOLD;
            }
        }

        Typeface typeface = createTypeface(computedFontStyle, family);
        // A NullPointerException from setTypeface, for example with a null view, is reported to
        // LogDispatcher at ERROR level and swallowed, so the caller continues with the view's
        // typeface unchanged.
        try {
            textView.setTypeface(typeface);
        } catch (NullPointerException nullPointerException) {
            LogDispatcher.INSTANCE.reportError(nullPointerException, LogLevel.ERROR);
            int key = Strings2.seed();
            Strings2.decode(70, 4, key * 5 % key == 0 ? "" : Strings2.decode(86, 125, ""));
            key = Strings2.seed();
            Strings2.decode(88, 5, key * 4 % key != 0 ? MessageUtils.decode(91, "") : "");
        }
    }

    /**
     * Custom Typeface object for working with custom fonts and combinations like bold/italics on spannable text.
     */
    public static final class TypefaceSpan extends MetricAffectingSpan {

        /**
         * Must be non-null, since applyToPaint calls getStyle on it for every measure and draw.
         */
        public final Typeface typeface;

        public TypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        /**
         * Fakes only the style bits the paint's previous typeface had that the new typeface lacks.
         * Example: old style BOLD_ITALIC (3) and new style BOLD (1) give 3 & ~1 = 2, so italic is
         * simulated by a -0.25 skew and bold comes natively. A paint with no typeface counts as
         * style 0, so nothing is faked.
         */
        public final void applyToPaint(Paint p) {
            Typeface old = p.getTypeface();
            int oldStyle = old != null ? old.getStyle() : 0;
            int needed = oldStyle & ~typeface.getStyle();
            if ((needed & Typeface.BOLD) != 0) {
                // This only ever turns fake bold on; a paint that already has it set keeps it even
                // if the new typeface is bold.
                p.setFakeBoldText(true);
            }
            if ((needed & Typeface.ITALIC) != 0) {
                p.setTextSkewX(-0.25f);
            }
            p.setTypeface(typeface);
        }

        @Override
        public final void updateDrawState(TextPaint tp) {
            applyToPaint(tp);
        }

        @Override
        public final void updateMeasureState(TextPaint tp) {
            applyToPaint(tp);
        }

    }

}
