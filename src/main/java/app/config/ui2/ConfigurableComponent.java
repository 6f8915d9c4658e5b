/*
 * Builds an IconTextView from a configuration and styles it from attribute values, most of which
 * are evaluated against the bound data model through StringTable.evaluate first. bindDataModel
 * must run before anything else: it creates the view, styles it, clears any click listener and
 * then installs click handling only when a click attribute is set. isActionAllowed reacts to an
 * interaction mode by restyling the view, refreshing its visibility, or clicking, enabling,
 * disabling or toggling it. The enabled flag is written to a Bundle in onRestoreState and read
 * back in onCreateState unless an attribute controls it. Click setup can also hand the data model,
 * an evaluated value and the current key to the current activity.
 */
package app.config.ui2;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import app.configuration.session.ConfigurationSession;
import app.controls.AppContext;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import expression.eval.ExpressionParser;
import app.strings.Strings2;
import app.template.StringTable;
import app.display.TextStyleUtils;
import app.threading.StringUtils2;
import app.ui.accessibility.TextLabelDelegate;
import app.ui.accessibility.ViewConfigurator;
import app.util.StringChecks;
import app.view.state.ViewModeState;
import app.widget.IconTextView;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;

/**
 * Implementation of {@link ComponentPresenter} backed by an {@link IconTextView}.
 * The configured attributes are applied to that view here.
 */
public final class ConfigurableComponent extends ComponentPresenter {

    /**
     * Null until bindDataModel runs; the instanceof checks in applyStyle and setupClickable are
     * false on null, so those methods do nothing before binding.
     */
    public IconTextView view;
    public final VTCommonActivity activity;

    /**
     * The activity is also stored as context, which applyText passes to the pixel-size conversion.
     */
    public ConfigurableComponent(VTCommonActivity activity) {
        this.activity = activity;
        context = activity;
    }

    /**
     * Gets the view attached to this component.
     */
    @Override
    public final View getView() {
        return view;
    }

    /**
     * Called dynamically if there is an interaction mode for this component.
     *
     * @return true if the mode was handled, false otherwise.
     */
    @Override
    public final boolean isActionAllowed(String interactionMode) {
        String mode = interactionMode;
        // The mode is applied before isInteractive and hasTransientState are checked, so those
        // checks run after the new mode is set.
        applyInteractionMode(mode);
        if (isInteractive()) {
            applyStyle();
            // Clearing the listener first means setupClickable only re-adds one if the click
            // attribute is still set; otherwise an old listener would stay attached.
            view.setOnClickListener(null);
            view.setClickable(false);

            setupClickable();
            // Layout and redraw are requested only for pressable components.
            if (pressable) {
                view.requestLayout();
                view.invalidate();
            }

        } else if (hasTransientState()) {
            updateVisibility();
        } else {
            // Each branch resolves the same mode again and compares it with one constant. ON_CALL
            // returns true early, a mode matching none of the five constants returns false, and
            // every other path reaches the final return true.
            if (ConsentLog.ActionResolver.resolve(mode) == ConsentLog.CLICK) {
                view.performClick();
            } else if (ConsentLog.ActionResolver.resolve(mode) == ConsentLog.ENABLE) {
                view.setEnabled(true);
            }
            else if (ConsentLog.ActionResolver.resolve(mode) == ConsentLog.DISABLE) {
                view.setEnabled(false);
            }
            else if (ConsentLog.ActionResolver.resolve(mode) == ConsentLog.TOGGLE_ENABLED) {
                view.setEnabled(!view.isEnabled());
            }
            else if (ConsentLog.ActionResolver.resolve(mode) == ConsentLog.ON_CALL) {
                applyOnCallEffect();
                return true;
            }
            else {
                return false;
            }
        }
        return true;
    }

    /**
     * Binds this component to a data model and creates its view.
     *
     */
    @Override
    public final void bindDataModel(ConfigurationSession session) {
        // The base binding runs before the view is created, since every step after it reads
        // attributes and evaluates them against the bound model.
        super.bindDataModel(session);
        // Each bind replaces any earlier view with a fresh one.
        view = new IconTextView(this);
        applyStyle();
        view.setOnClickListener(null);
        view.setClickable(false);
        setupClickable();
    }

    /**
     * Receives a bundle with the component state.
     *
     */
    @Override
    public final void onCreateState(Bundle bundle) {
        int seed = ButterKnife$1.a();
        String attrName = configuration.getAttribute(ButterKnife$1.b(5, seed * 5 % seed == 0 ? "" : androidx.biometric.r0_2.A(6, 103, "")));
        // When this attribute is non-empty, applyEnabledState decides the enabled flag and the
        // bundle is ignored.
        if (attrName != null && attrName.length() > 0) {
            applyEnabledState();
        }
        else {
            View view2 = view;
            int seed2 = ButterKnife$1.a();
            String key = ButterKnife$1.b(4, seed2 * 2 % seed2 != 0 ? androidx.biometric.r0_2.A(24, 107, "") : "");
            // A bundle without the key leaves the view enabled, because the default is true.
            view2.setEnabled(bundle.getBoolean(key, true));
        }
    }

    /**
     * Saves a bundle with the component state.
     *
     */
    @Override
    public final void onRestoreState(Bundle bundle) {
        int seed = ConfigurationProcessor.seed();
        // Despite its name this method writes state: the view's current enabled flag goes into the
        // bundle.
        bundle.putBoolean(ConfigurationProcessor.decode(71, 2, seed * 5 % seed == 0 ? "" : androidx.appcompat.widget.o_2.B(26, 36, "")), this.view.isEnabled());
    }

    /**
     * Assigns its own {@link ViewConfigurator}; the one passed in is not used.
     *
     */
    @Override
    public final void setEffectHandler(ViewConfigurator effectHandler) {
        super.setEffectHandler(new TextLabelDelegate(new ViewModeState(this)));
    }

    public final void storeAndHide(String path) {
        // Runs from setupClickable while click handling is set up, not when the view is clicked.
        int seed = androidx.appcompat.widget.o_2.A();
        String condition = configuration.getAttribute(androidx.appcompat.widget.o_2.B(5, 77, seed * 2 % seed != 0 ? androidx.biometric.r0_2.A(29, 107, "") : ""));
        // A null or empty condition returns before any evaluation; otherwise the condition is
        // evaluated as a string and then tested by ExpressionParser.evaluateCondition.
        if (condition == null || condition.isEmpty() || !ExpressionParser.evaluateCondition(StringTable.evaluate(dataModel, condition, valueResolver))) {
            return;
        }
        String stringValue = StringTable.evaluate(dataModel, path, valueResolver);

        // The activity comes from AppContext, not from this component's field, and the cast throws
        // ClassCastException if it is another type.
        VTCommonActivity activity = (VTCommonActivity) AppContext.getInstance().getActivity();
        activity.stateHolder = dataModel;
        activity.lastValue = stringValue;
        activity.currentTag = currentKey;

        // Hiding depends on a global AppContext flag, not on this component's configuration.
        if (AppContext.getInstance().hideOnAction) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Enables click behavior if an on-click attribute is configured.
     */
    public final void setupClickable() {
        int seed = androidx.biometric.r0_2.z();
        final String onClick = configuration.getAttribute(androidx.biometric.r0_2.A(49, 3, seed * 4 % seed == 0 ? "" : CommonUtils.decode(123, 35, "")));
        boolean isClickable = onClick != null && !onClick.isEmpty();
        // With no click attribute the image drawable is cleared and no listener is installed.
        if (!isClickable) {
            if (view instanceof IconTextView) {
                view.setImageDrawable(null);
            }
            return;
        }

        // Order matters here: storeAndHide may hide the view, but the click listener is still
        // installed afterwards.
        view.setOnclickAvailable(true);
        storeAndHide(onClick);
        setupClickHandler(onClick);
    }

    public final void setupClickHandler(String onClick) {
        com.telrofen.welcome_sdk.p_2 viewInteractionDispatcher = new com.telrofen.welcome_sdk.p_2(this, 12);
        int seed1 = ViewCollections$1.a();
        // Three of these values go through resolve, one is read raw with getAttribute, and total
        // is a built string that is not looked up at all.
        String pendingEvents = resolve(ViewCollections$1.b(2, 70, seed1 * 4 % seed1 == 0 ? "" : Strings2.decode(117, 98, "")));
        int seed2 = ViewCollections$1.a();
        String _pendingCallback = resolve(ViewCollections$1.b(2, 115, seed2 * 4 % seed2 != 0 ? StringTable.decode(117, "") : ""));
        int seed3 = ViewCollections$1.a();
        String selectDone = configuration.getAttribute(ViewCollections$1.b(2, 122, seed3 * 4 % seed3 != 0 ? androidx.biometric.r0_2.A(12, 26, "") : ""));
        int seed4 = ViewCollections$1.a();
        String doneEventsCount = resolve(ViewCollections$1.b(1, 46, seed4 * 2 % seed4 == 0 ? "" : ConfigurationProcessor.decode(69, 44, "")));
        int seed5 = ViewCollections$1.a();
        String total = ViewCollections$1.b(3, 8, seed5 * 2 % seed5 == 0 ? "" : ConfigurationProcessor.decode(107, 67, ""));
        // A null configuration name or current key becomes "", so the listener never receives null
        // for them.
        String str = activity.viewController.currentConfigName;
        if (str == null) {
            str = "";
        }

        String configName2 = str;
        String str2 = currentKey;
        if (str2 == null) {
            str2 = "";
        }

        String appName = str2;
        // The app id is looked up in configCache by the current key; a missing cache or missing
        // entry both give "". For example, a null currentKey leads to a lookup of "".
        String canonicalName2 = activity.viewController.configCache == null ? "" : (String) activity.viewController.configCache.get(appName);
        String appId = canonicalName2 == null ? "" : canonicalName2;
        ActionClickListener clickListener = new ActionClickListener(dataModel, onClick, pendingEvents, navigationTarget, configName2, appName, appId, _pendingCallback, selectDone, doneEventsCount, total);
        // The dispatcher is attached to the listener after construction, as its host.
        clickListener.host = viewInteractionDispatcher;

        view.setOnClickListener(clickListener);
    }

    /**
     * Detects the font color defined for current component and sets it to the passed view.
     */
    public final void applyFontColor(IconTextView iconTextView) {
        int seed = unnamed.StringDecoder.seed();
        String textColorValue = configuration.getAttribute(unnamed.StringDecoder.decode(5, seed * 2 % seed == 0 ? "" : ButterKnife$1.b(123, "")));
        String stringValue = StringTable.evaluate(dataModel, textColorValue, valueResolver);

        // A null result from this conversion falls back to Color.BLACK, so a missing or unreadable
        // value still sets a color.
        Integer colorInt = androidx.biometric.t0_2.N(stringValue);
        if (colorInt == null) {
            colorInt = Color.BLACK;
        }
        iconTextView.setFontColor(colorInt);
    }

    public final void applyFont(IconTextView iconTextView) {
        int seed1 = Strings2.seed();
        String textFontValue = configuration.getAttribute(Strings2.decode(30, 2, seed1 * 4 % seed1 != 0 ? androidx.appcompat.widget.o_2.B(34, 13, "") : ""));
        // Font name, style and weight are each evaluated separately and then combined by
        // TextStyleUtils into one typeface plus bold and italic flags.
        String stringValue = StringTable.evaluate(dataModel, textFontValue, valueResolver);
        int seed2 = Strings2.seed();
        String textFontStyleValue = configuration.getAttribute(Strings2.decode(15, 4, seed2 * 4 % seed2 != 0 ? Strings2.decode(29, 24, "") : ""));
        String stringValue2 = StringTable.evaluate(dataModel, textFontStyleValue, valueResolver);
        int seed3 = Strings2.seed();
        String textFontWeightValue = configuration.getAttribute(Strings2.decode(78, 5, seed3 * 2 % seed3 != 0 ? unnamed.MessageUtils.decode(96, "") : ""));
        String stringValue3 = StringTable.evaluate(dataModel, textFontWeightValue, valueResolver);

        Typeface typeface = TextStyleUtils.resolveTypeface(stringValue, stringValue2, stringValue3);
        boolean bold = TextStyleUtils.isBold(stringValue3);
        boolean italic = TextStyleUtils.isItalic(stringValue2);

        // fontSource is 0 with no font name, 1 with a name that has no cached path, and 2 with a
        // cached path; only 2 sets customFont. For example, a non-empty name whose
        // getCachedFontPath is non-null gives 2, so customFont is true.
        int fontSource = stringValue != null && !stringValue.equals("") ? (TextStyleUtils.getCachedFontPath(stringValue) != null ? 2 : 1) : 0;
        boolean fromCache = fontSource == 2;
        // The results are assigned straight to the view's fields; no redraw call is made here.
        iconTextView.typeface = typeface;
        iconTextView.bold = bold;
        iconTextView.italic = italic;
        iconTextView.customFont = fromCache;
    }

    public final void applyIconColor(IconTextView iconTextView) {
        int seed = StringTable.seed();
        String iconColorValue = configuration.getAttribute(StringTable.decode(2, seed * 2 % seed == 0 ? "" : unnamed.MessageUtils.decode(65, "")));
        // Unlike the font color, an absent icon color leaves the current icon color untouched;
        // black is used only when a value is present but does not convert.
        if (StringChecks.isNullOrEmpty(iconColorValue)) {
            return;
        }
        String stringValue = StringTable.evaluate(dataModel, iconColorValue, valueResolver);
        Integer colorInt = androidx.biometric.t0_2.N(stringValue);
        if (colorInt == null) {
            colorInt = Color.BLACK;
        }
        iconTextView.setIconColor(colorInt);
    }

    public final void applyStyle() {
        if (!(view instanceof IconTextView)) {
            return;
        }

        IconTextView iconTextView = view;

        int seed = ViewCollections$1.a();
        String backgroundImageValue = configuration.getAttribute(ViewCollections$1.b(5, 60, seed * 2 % seed == 0 ? "" : androidx.biometric.r0_2.A(98, 58, "")));
        // The background image is evaluated and applied only when its attribute is set.
        if (!StringChecks.isNullOrEmpty(backgroundImageValue)) {
            iconTextView.setComponentBackgroundDrawable(StringTable.evaluate(dataModel, backgroundImageValue, valueResolver));
        }

        // Layout attributes are applied first, then state, padding, background and borders, and
        // finally text and icon.
        applyWidth();
        applyLayoutHeight();
        applyLayoutSize();
        applyTransform();
        applyVisibilityAttribute();
        applyEnabledState();
        applyPadding();
        applyBackground();
        applyBorderAttributes();
        applyLabelStyle();
        applyText(iconTextView);

        int seed2 = unnamed.StringDecoder.seed();
        String iconValue = configuration.getAttribute(unnamed.StringDecoder.decode(4, seed2 * 5 % seed2 == 0 ? "" : ViewCollections$1.b(36, 69, "")));
        // The icon name is passed raw; unlike most attributes here, it is not evaluated against
        // the data model.
        if (!StringChecks.isNullOrEmpty(iconValue)) {
            iconTextView.setIconName(iconValue);
        }

        applyIconColor(iconTextView);

        iconTextView.setBackgroundDrawable(null);
    }

    public final void applyText(IconTextView iconTextView) {
        int seed = unnamed.StringDecoder.seed();
        String textValue = configuration.getAttribute(unnamed.StringDecoder.decode(5, seed * 4 % seed == 0 ? "" : CommonUtils.decode(9, 101, "")));
        String text = StringTable.evaluate(dataModel, textValue, valueResolver);
        // When the evaluated text is empty, setText is not called and font color, font and
        // alignment are skipped, so earlier text stays on the view.
        if (!StringChecks.isNullOrEmpty(text)) {
            iconTextView.setText(text);
            applyFontColor(iconTextView);
            applyFont(iconTextView);
            applyInnerAlignment();
        }

        int seed2 = ButterKnife$1.a();
        String fontSizeValue = configuration.getAttribute(ButterKnife$1.b(5, seed2 * 5 % seed2 != 0 ? Strings2.decode(79, 21, "") : ""));
        String stringValue = StringTable.evaluate(dataModel, fontSizeValue, valueResolver);
        // The font size is applied whether or not text was set; a non-positive result falls back
        // to 16.
        float sizePx = StringUtils2.parseSizeToPx(context, stringValue, false);
        if (sizePx <= 0) {
            sizePx = 16;
        }
        // Adding 0.5 before the int cast rounds to the nearest pixel: 13.6 becomes 14.1 and then
        // 14, and 13.4 becomes 13.9 and then 13.
        int finalSize = (int) (sizePx + 0.5f);
        iconTextView.setFontSize(finalSize);
    }
}
