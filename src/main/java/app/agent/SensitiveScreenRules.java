/*
 * Holds the masking rules for one named screen and decides which VisibilityFlags apply to a given
 * view. Rules are MaskViewProperty objects kept in a synchronized list; addRule replaces an equal
 * rule and sets summary flags. findVisibility checks matching sensitive rules first, then matching
 * unmask rules, and otherwise falls back to a per-class level compared with the screen's
 * sensitivity. Static tables map level names to numbers and widget classes to labels.
 */
package app.agent;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import agent.VisibilityFlags;
import app.core.ConfigurationProcessor;
import app.log2.LoggerProvider;
import app.log2.Logger2;
import app.masking.util.ClassKeyedMap;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

public final class SensitiveScreenRules {
    public final String screenName;
    public final List<MaskViewProperty> rules;
    public final boolean strict;
    public final int level;
    public int sensitivity;
    /**
     * Level number to level name, ordered by number.
     */
    public static final TreeMap LEVEL_NAMES;
    /**
     * Level name to number, looked up ignoring case, so "Strict" and "STRICT" both give 5.
     */
    public static final TreeMap CASE_INSENSITIVE_LEVELS;
    /**
     * Widget class to label; findVisibility uses the label to pick the sensitivity a view needs
     * before it is unmasked.
     */
    public static final ClassKeyedMap<String> CLASS_LABELS = new ClassKeyedMap<>();
    public final boolean hasVisibleRule;
    public boolean hasInputRule;
    public boolean hasLabelRule;
    /**
     * Mode name to number: "draw" is 0 and "text" is 1.
     */
    public static final HashMap DEFAULT_VALUES;
    public static final Logger2 logger;

    static {
        CLASS_LABELS.put(TextView.class, "Label");
        CLASS_LABELS.put(EditText.class, "Input");
        CLASS_LABELS.put(DatePicker.class, "DateSelector");
        CLASS_LABELS.put(WebView.class, "WebView");

        HashMap<String, Integer> levelNames = new HashMap<>();
        levelNames.put("editable", 1);
        levelNames.put("input", 2);
        levelNames.put("textual", 3);
        levelNames.put("strict", 5);
        levelNames.put("analytics", 4);
        CASE_INSENSITIVE_LEVELS = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        CASE_INSENSITIVE_LEVELS.putAll(levelNames);

        HashMap<Integer, String> levelValues = new HashMap<>();
        levelValues.put(1, "editable");
        levelValues.put(2, "input");
        levelValues.put(3, "textual");
        levelValues.put(5, "strict");
        levelValues.put(4, "analytics");
        LEVEL_NAMES = new TreeMap();
        LEVEL_NAMES.putAll(levelValues);

        DEFAULT_VALUES = new HashMap<>();
        DEFAULT_VALUES.put("draw", 0);
        DEFAULT_VALUES.put("text", 1);

        HashMap<Integer, String> reversedDefaults = new HashMap<>();
        reversedDefaults.put(0, "draw");
        reversedDefaults.put(1, "text");
        logger = LoggerProvider.getLogger(SensitiveScreenRules.class);
    }

    /**
     * Screen names are compared ignoring case, consistent with hashCode. Rule lists are compared
     * element by element in order, using MaskViewProperty.equals.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof SensitiveScreenRules))
            return false;
        SensitiveScreenRules other = (SensitiveScreenRules) obj;
        return screenName.equalsIgnoreCase(other.screenName)
                && sensitivity == other.sensitivity
                && rules.equals(other.rules);
    }

    /**
     * Computes a base-31 string hash over lowercased characters, so names differing only in case
     * hash alike. Example: "Ab" and "aB" both give 31*97+98 = 3105.
     */
    public final int hashCode() {
        int h = 0;
        for (int i = 0; i < screenName.length(); i++)
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(screenName.charAt(i)));
        return h;
    }

    /**
     * Removing before adding keeps one copy of an equal rule and moves it to the end; removal
     * relies on MaskViewProperty.equals. The two flags are only ever set here, not cleared.
     */
    public final void addRule(MaskViewProperty rule) {
        rules.remove(rule);
        rules.add(rule);
        if ((!hasInputRule) && rule.path != null && !rule.path.isEmpty())
            hasInputRule = true;

        if ((!hasLabelRule) && !TextUtils.isEmpty(rule.selector))
            hasLabelRule = true;

    }

    public SensitiveScreenRules() {
        throw null;
    }

    /**
     * Builds a screen with no rules, strict false and level 0.
     */
    public SensitiveScreenRules(String screenName, int sensitivity) {
        this(screenName, sensitivity, null, null, null, false, 0);
    }

    /**
     * An empty or null name throws IllegalArgumentException before any rule is added. Rules are
     * added as dynamic, then overridden dynamic, then non-dynamic, so a later equal rule replaces
     * an earlier one and ends up last.
     */
    public SensitiveScreenRules(String screenName, int sensitivity, AbstractCollection<MaskViewProperty> dynamicRules, ArrayList<MaskViewProperty> overridenDynamicRules, ArrayList<MaskViewProperty> nonDynamicRules, boolean strict, int threshold) {
        this.rules = Collections.synchronizedList(new LinkedList<>());
        if (TextUtils.isEmpty(screenName)) {
            logger.logMessage('s', "Try set SensitiveScreenRules with empty name");
            throw new IllegalArgumentException("screen name can't by empty");
        } else {
            this.screenName = screenName;
            addRules(dynamicRules);
            addRules(overridenDynamicRules);
            addRules(nonDynamicRules);
            this.strict = strict;
            this.level = threshold;
            this.sensitivity = sensitivity;
            boolean hasPath = false;
            for (MaskViewProperty maskViewProperty : rules) {
                if (!TextUtils.isEmpty(maskViewProperty.selector)) {
                    hasPath = true;
                    break;
                }
            }
            // Recomputed from the full list after all adds; this gives the same result addRule
            // already produced.
            hasLabelRule = hasPath;
            // pathRules is built only to test for emptiness: hasInputRule becomes true when any
            // rule has a non-empty path.
            Collection<MaskViewProperty> pathRules = rules.isEmpty() ? (Collection) ConfigurationProcessor.emptyCollectionLike(rules) : (Collection) ConfigurationProcessor.newEmptyLike(rules);
            if (!rules.isEmpty())
                for (MaskViewProperty rule : rules)
                    if (rule != null && !ConfigurationProcessor.isNullOrEmpty(rule.path))
                        pathRules.add(rule);
            this.hasInputRule = !pathRules.isEmpty();

            Collection<MaskViewProperty> visiblePropertyRules = rules.isEmpty() ? (Collection) ConfigurationProcessor.emptyCollectionLike(rules) : (Collection) ConfigurationProcessor.newEmptyLike(rules);
            if (!rules.isEmpty())
                for (MaskViewProperty rule : rules)
                    if (rule != null && rule.visibility != null && rule.visibility.hasGroup())
                        visiblePropertyRules.add(rule);
            // hasVisibleRule is final and set only here, so rules added later through addRule do
            // not change it.
            this.hasVisibleRule = !visiblePropertyRules.isEmpty();
        }
    }

    public final void addRules(AbstractCollection<MaskViewProperty> additionalRules) {
        if (!ConfigurationProcessor.isNullOrEmpty(additionalRules))
            for (MaskViewProperty rule : additionalRules)
                addRule(rule);
    }

    public final VisibilityFlags findVisibility(View view, String text, boolean capturePartial) {
        // Captures the view's properties through ViewMasker.createViewInfo with
        // ENCRYPT_DEFAULT_FLAGS, then matches them against the rules using the view's runtime
        // class.
        return findVisibility(ViewMasker.createViewInfo(view, text, ViewMasker.ENCRYPT_DEFAULT_FLAGS, capturePartial, false), view.getClass());
    }

    /**
     * Precedence: the first matching sensitive rule with a group wins at once; otherwise the last
     * matching sensitive partial rule; then the first matching unmask partial rule; then the first
     * matching rule from either pass; then a class-based default. Each match calls
     * rule.equals(captured), so the rule is always the receiver.
     */
    public final VisibilityFlags findVisibility(MaskViewProperty captured, Class<? extends View> clazz) {
        MaskViewProperty partial = null;
        MaskViewProperty fallback = null;

        for (final MaskViewProperty rule : rules) {
            VisibilityFlags flags = rule.visibility;
            if (flags != null && flags.isSensitive && rule.equals(captured)) {

                if (flags.hasGroup()) {
                    return flags;
                }

                if (rule.partial) {
                    fallback = rule;
                }

                if (partial == null) {
                    partial = rule;
                }
            }
        }

        if (fallback != null)
            return fallback.visibility;

        for (final MaskViewProperty rule : rules) {
            VisibilityFlags flags = rule.visibility;
            if (flags != null && flags.unmask && rule.equals(captured)) {
                if (rule.partial) {
                    return flags;
                }

                if (partial == null) {
                    partial = rule;
                }
            }
        }


        if (partial != null) {
            return partial.visibility;
        }

        // Fallback thresholds: inputs and date selectors need sensitivity 1, web views 2, labels
        // 3, and any other class 5. Example: sensitivity 2 unmasks an EditText and a WebView but
        // keeps a TextView on DEFAULT_FLAGS.
        String label = CLASS_LABELS.get(clazz);
        int allowLevel = ("Input".equalsIgnoreCase(label) || "DateSelector".equalsIgnoreCase(label))
                ? 1
                : "WebView".equalsIgnoreCase(label)
                ? 2
                : "Label".equalsIgnoreCase(label)
                ? 3
                : 5;

        return sensitivity >= allowLevel ? ViewMasker.UNMASK_FLAGS : ViewMasker.DEFAULT_FLAGS;
    }

}
