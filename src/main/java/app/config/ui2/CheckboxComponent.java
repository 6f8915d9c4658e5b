package app.config.ui2;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import cipher.Strings2;

import codec.MixDecoder;
import codec.ShiftDecoder;

import app.configuration.session.ConfigurationSession;
import app.controls.AppContext;
import app.controls.ComponentViewHolder;
import app.config.ui.ListenerRegistry;
import app.config.sync.ScriptRunner;
import app.core.CommonUtils;
import app.widget.AlternateCheckBox;
import app.widget.ImageCheckBox;
import app.widget.StandardCheckBox;
import expression.eval.ExpressionParser;

import text.LookupStrings;
import text.StringKeys;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox;

public final class CheckboxComponent extends ComponentPresenter
        implements CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {
    /**
     * Created in bindDataModel, so every method that touches the box assumes binding has already
     * happened.
     */
    public CompoundButton checkBox;
    public String kind = null;
    public String helpText = null;
    /**
     * The value this checkbox adds to, or removes from, the shared field named by fieldName.
     */
    public String optionValue = null;
    /**
     * Null means no shared field, so updateStoredValue does nothing.
     */
    public String fieldName = null;
    /**
     * When set, updateStoredValue writes the number of stored values here after each change.
     */
    public String countField = null;
    public String hintText = null;
    /**
     * Set by loadAttributes from a configuration attribute and read by isRequired; it does not
     * affect the box's checked state.
     */
    public Boolean checked = null;
    /**
     * The four action strings are resolved in loadAttributes and run by the focus and
     * checked-change listeners; null or empty means no action.
     */
    public String onGetAttribute = null;
    public String onLoseAttribute = null;
    public String onCheckAttribute = null;
    public String onUncheckAttribute = null;
    /**
     * While true, both listener callbacks return at once, so state changes neither update the data
     * model nor run actions.
     */
    public boolean isRestoring = false;

    public CheckboxComponent(VTCommonActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns true when the event was handled. Interactive and transient-state handling take
     * priority over the four direct actions, so CHECK, UNCHECK, TOGGLE and CALL are applied only
     * when neither holds.
     */
    @Override
    public final boolean isActionAllowed(final String event) {
        // Must run first because the isInteractive and hasTransientState checks below depend on
        // the mode it sets for this event.
        applyInteractionMode(event);
        if (isInteractive()) {
            loadAttributes();
            // Reloading attributes can change the image names and size, so a pressable box is
            // forced to re-measure and redraw.
            if (pressable) {
                CompoundButton cb = checkBox;
                cb.requestLayout();
                cb.invalidate();
            }
            return true;
        } else if (hasTransientState()) {
            updateVisibility();
            return true;
        } else {
            // setChecked notifies the OnCheckedChangeListener when the state actually changes, so
            // these branches reach onCheckedChanged and update the shared field and run the check
            // or uncheck action. For example, TOGGLE on a checked box unchecks it and runs
            // onUncheckAttribute.
            if (ActionType.Parser.parse(event) == ActionType.CHECK) {
                checkBox.setChecked(true);
                return true;
            } else if (ActionType.Parser.parse(event) == ActionType.UNCHECK) {
                checkBox.setChecked(false);
                return true;
            } else if (ActionType.Parser.parse(event) == ActionType.TOGGLE) {
                checkBox.setChecked(!checkBox.isChecked());
                return true;
            } else if (ActionType.Parser.parse(event) == ActionType.CALL) {
                applyOnCallEffect();
                return true;
            } else return false;
        }
    }

    /**
     * Order matters: the base class binds first, then the widget is chosen from the resolved kind,
     * registered, filled from the configuration, and only then given its listeners.
     */
    @Override
    public final void bindDataModel(ConfigurationSession session) {
        super.bindDataModel(session);
        // The resolved kind picks the widget class. Two kind values produce an AlternateCheckBox
        // and any other value produces a StandardCheckBox.
        int kindSeed = Strings2.key();
        kind = CommonUtils.resolveAttribute(dataModel, configuration.getAttribute(Strings2.decode(4, 4,
                kindSeed * 4 % kindSeed == 0 ? "" : StringKeys.decode(44, ""))), valueResolver);
        int firstKindSeed = Strings2.key();
        if (kind.equalsIgnoreCase(Strings2.decode(91, 3,
                firstKindSeed * 3 % firstKindSeed == 0 ? "" : ViewCollections$1.b(13, 119, "")))) {
            checkBox = new AlternateCheckBox(this);
        } else {
            int secondKindSeed = Strings2.key();
            if (kind.equalsIgnoreCase(Strings2.decode(9, 2,
                    secondKindSeed * 2 % secondKindSeed != 0 ? ShiftDecoder.decode(109, 27, "") : "")))
                checkBox = new AlternateCheckBox(this);
            else checkBox = new StandardCheckBox(this);
        }
        // Registers a holder pairing the data model, the checkbox configuration and the new
        // widget, so other code can find this checkbox through the registry.
        int registrySeed = Strings2.key();
        ListenerRegistry.instance.register(Strings2.decode(110, 4,
                registrySeed * 2 % registrySeed == 0 ? "" : Strings2.decode(57, 90, "")),
                new ComponentViewHolder(dataModel, (ConfigurationVisualComponentVTCheckbox) configuration, checkBox));
        // loadAttributes calls setChecked before the listener below is attached, so the first load
        // does not fire onCheckedChanged. It calls updateStoredValue itself instead.
        loadAttributes();
        checkBox.setOnCheckedChangeListener(this);
        checkBox.setOnFocusChangeListener(this);
    }

    @Override
    public final boolean isContainer() {
        return true;
    }

    /**
     * Registers the widget again under a registry key. It only does so once bindDataModel has
     * created the box, and skips registration when the box is still null.
     */
    @Override
    public final void registerComponent() {
        super.registerComponent();
        if (checkBox != null) {
            int registrySeed = CommonUtils.key();
            ListenerRegistry.instance.register(CommonUtils.decode(3,
                    registrySeed * 2 % registrySeed == 0 ? "" : MixDecoder.decode(45, 118, "")),
                    new ComponentViewHolder(dataModel, (ConfigurationVisualComponentVTCheckbox) configuration, checkBox));
        }
    }

    /**
     * Restores the checked flag, which defaults to unchecked when the bundle lacks the key. It
     * then pushes that state into the shared field explicitly, because a listener may skip the
     * update during restore.
     */
    @Override
    public final void onRestoreState(Bundle bundle) {
        int stateSeed = CommonUtils.key();
        checkBox.setChecked(bundle.getBoolean(CommonUtils.decode(2,
                stateSeed * 3 % stateSeed == 0 ? "" : ViewCollections$1.b(80, 78, "")), false));
        updateStoredValue();
    }

    /**
     * Saves only the checked flag. All other attributes are rebuilt from the configuration by
     * loadAttributes.
     */
    @Override
    public final void onSaveState(Bundle bundle) {
        int stateSeed = ButterKnife$1.a();
        bundle.putBoolean(ButterKnife$1.b(5, stateSeed * 4 % stateSeed == 0 ? "" : ViewCollections$1.b(7, 13, "")),
                checkBox.isChecked());
    }

    /**
     * Returns the option value resolved by the last loadAttributes call.
     */
    public final String getValue() {
        return optionValue;
    }

    @Override
    public final View getView() {
        return checkBox;
    }

    @Override
    public final boolean isCollapsible() {
        return true;
    }

    /**
     * The stored value is updated before the navigation target and before the check or uncheck
     * action runs, so both work on the field as it stands after this change.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isNowChecked) {
        if (!this.isRestoring) {
            updateStoredValue();
            updateNavigationTarget();
            if (isNowChecked) {
                if (this.onCheckAttribute != null && !this.onCheckAttribute.equals("")) {
                    AppContext.getInstance().runAction(this.onCheckAttribute, this.dataModel);
                }
            } else if (this.onUncheckAttribute != null && !this.onUncheckAttribute.equals("")) {
                AppContext.getInstance().runAction(this.onUncheckAttribute, this.dataModel);
            }
        }
    }

    /**
     * Runs onGetAttribute when focus is gained and onLoseAttribute when it is lost. Either action
     * is skipped if its string is null or empty.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!this.isRestoring) {
            if (this.onGetAttribute != null && !this.onGetAttribute.equalsIgnoreCase("") && hasFocus)
                AppContext.getInstance().runAction(this.onGetAttribute, this.dataModel);
            else if (this.onLoseAttribute != null && !this.onLoseAttribute.equals("") && !hasFocus)
                AppContext.getInstance().runAction(this.onLoseAttribute, this.dataModel);
        }
    }

    public final String getHelpText() {
        return helpText;
    }

    public final String getCountKey() {
        return countField;
    }

    public final Boolean getInitiallyChecked() {
        return checked;
    }

    /** the shared field that the checked values go to */
    public final String getName() {
        return fieldName;
    }

    /** Whether one of the checkboxes of the field must be checked (the form validator's rule). */
    public final boolean isRequired() {
        return Boolean.TRUE.equals(checked);
    }

    public final String getHintText() {
        return hintText;
    }

    /**
     * Re-reads every configurable attribute from the configuration, resolving each through the
     * data model with valueResolver. It can be called again after binding, as isActionAllowed does
     * for interactive events.
     */
    public final void loadAttributes() {
        // Clearing the action strings first means that the setChecked call later in this method
        // runs no check or uncheck action, even when the listener is already attached.
        this.onGetAttribute = null;
        this.onLoseAttribute = null;
        this.onCheckAttribute = null;
        this.onUncheckAttribute = null;
        int kindSeed = StringKeys.key();
        // For one kind value, on and off image names are resolved, and a fixed default is used
        // when a resolved name is empty. The cast requires the widget to be an ImageCheckBox.
        if (kind.equalsIgnoreCase(StringKeys.decode(3,
                kindSeed * 4 % kindSeed == 0 ? "" : androidx.biometric.r0_2.A(116, 105, "")))) {
            int imageOnSeed = StringKeys.key();
            String imageOn = CommonUtils.resolveAttribute(dataModel, configuration.getAttribute(StringKeys.decode(4,
                    imageOnSeed * 4 % imageOnSeed == 0 ? "" : ShiftDecoder.decode(62, 53, ""))), valueResolver);
            if (!imageOn.equalsIgnoreCase(""))
                ((ImageCheckBox) checkBox).setImageOnName(imageOn);
            else {
                int defaultOnSeed = StringKeys.key();
                ((ImageCheckBox) checkBox).setImageOnName(StringKeys.decode(3,
                        defaultOnSeed * 3 % defaultOnSeed != 0 ? CommonUtils.decode(10, "") : ""));
            }
            int imageOffSeed = StringKeys.key();
            String imageOff = CommonUtils.resolveAttribute(dataModel, configuration.getAttribute(StringKeys.decode(4,
                    imageOffSeed * 2 % imageOffSeed != 0 ? ViewCollections$1.b(97, 106, "") : "")), valueResolver);
            if (!imageOff.equalsIgnoreCase(""))
                ((ImageCheckBox) checkBox).setImageOffName(imageOff);
            else {
                int defaultOffSeed = StringKeys.key();
                ((ImageCheckBox) checkBox).setImageOffName(StringKeys.decode(5,
                        defaultOffSeed * 4 % defaultOffSeed != 0 ? ViewCollections$1.b(69, 119, "") : ""));
            }
        }
        int fieldSeed = StringKeys.key();
        String fieldKey = configuration.getAttribute(StringKeys.decode(4,
                fieldSeed * 5 % fieldSeed != 0 ? androidx.appcompat.widget.o_2.B(82, 64, "") : ""));
        // If the field name resolves to empty, fieldName keeps its previous value instead of being
        // cleared. The count and hint blocks below follow the same rule.
        if (fieldKey != null) {
            String resolvedField = CommonUtils.resolveAttribute(dataModel, fieldKey, valueResolver);
            if (!resolvedField.equals("")) {
                fieldName = resolvedField;
                if (resolvedField.isEmpty()) {
                    fieldName = null;
                }
            }
        }
        int countSeed = StringKeys.key();
        String countKeyAttr = configuration.getAttribute(StringKeys.decode(2,
                countSeed * 3 % countSeed != 0 ? ViewCollections$1.b(73, 100, "") : ""));
        String resolvedCount = CommonUtils.resolveAttribute(dataModel, countKeyAttr, valueResolver);
        if (!resolvedCount.equals("")) {
            countField = resolvedCount;
            if (resolvedCount.isEmpty()) {
                countField = null;
            }
        }
        int hintSeed = StringKeys.key();
        String hintAttr = configuration.getAttribute(StringKeys.decode(3,
                hintSeed * 3 % hintSeed != 0 ? ViewCollections$1.b(42, 8, "") : ""));
        String resolvedHint = CommonUtils.resolveAttribute(dataModel, hintAttr, valueResolver);
        if (!resolvedHint.equals("")) {
            hintText = resolvedHint;
            if (resolvedHint.isEmpty()) {
                hintText = null;
            }
        }
        int valueSeed = StringKeys.key();
        String posAttr = configuration.getAttribute(StringKeys.decode(5,
                valueSeed * 3 % valueSeed != 0 ? ShiftDecoder.decode(24, 41, "") : ""));
        // Unlike the field, count and hint values, the option value and help text are overwritten
        // even when they resolve to empty.
        this.optionValue = CommonUtils.resolveAttribute(dataModel, posAttr, valueResolver);
        int helpSeed = StringKeys.key();
        String hintTextAttr = configuration.getAttribute(StringKeys.decode(3,
                helpSeed * 5 % helpSeed == 0 ? "" : LookupStrings.decode(29, "")));
        this.helpText = CommonUtils.resolveAttribute(dataModel, hintTextAttr, valueResolver);
        int isCheckedSeed = StringKeys.key();
        String isCheckedAttr = configuration.getAttribute(StringKeys.decode(4,
                isCheckedSeed * 3 % isCheckedSeed == 0 ? "" : androidx.biometric.r0_2.A(17, 46, "")));
        String resolvedChecked = CommonUtils.resolveAttribute(dataModel, isCheckedAttr, valueResolver);
        int trueSeed = StringKeys.key();
        // checked becomes true if the resolved text matches either of two values, ignoring case.
        // Any other text, including empty, gives false.
        if (resolvedChecked.equalsIgnoreCase(StringKeys.decode(2,
                trueSeed * 4 % trueSeed != 0 ? StringKeys.decode(92, "") : ""))) {
            checked = true;
        } else {
            int altTrueSeed = StringKeys.key();
            if (resolvedChecked.equalsIgnoreCase(StringKeys.decode(5,
                    altTrueSeed * 4 % altTrueSeed != 0 ? ViewCollections$1.b(9, 16, "") : ""))) {
                checked = true;
            } else {
                checked = false;
            }
        }
        int stateSeed = StringKeys.key();
        String valueAttr = configuration.getAttribute(StringKeys.decode(4,
                stateSeed * 2 % stateSeed == 0 ? "" : StringKeys.decode(14, "")));
        String checkedValue = CommonUtils.resolveAttribute(dataModel, valueAttr, valueResolver);
        // A separate attribute sets the initial checked state. It is evaluated as a condition
        // expression, and an empty value leaves the box unchecked without calling the parser.
        boolean initiallyOn = !checkedValue.equals("") && ExpressionParser.evaluateCondition(checkedValue);
        checkBox.setChecked(initiallyOn);
        // Called explicitly because setChecked may leave the state unchanged or run before a
        // listener exists. In either case the shared field would otherwise not reflect this box.
        updateStoredValue();
        int onGetSeed = StringKeys.key();
        String onGetAttr = configuration.getAttribute(StringKeys.decode(3,
                onGetSeed * 3 % onGetSeed == 0 ? "" : StringKeys.decode(22, "")));
        this.onGetAttribute = CommonUtils.resolveAttribute(dataModel, onGetAttr, valueResolver);
        int onLoseSeed = StringKeys.key();
        String onLoseAttr = configuration.getAttribute(StringKeys.decode(4,
                onLoseSeed * 3 % onLoseSeed != 0 ? ViewCollections$1.b(120, 13, "") : ""));
        this.onLoseAttribute = CommonUtils.resolveAttribute(dataModel, onLoseAttr, valueResolver);
        int onCheckSeed = StringKeys.key();
        String onCheckAttr = configuration.getAttribute(StringKeys.decode(4,
                onCheckSeed * 4 % onCheckSeed == 0 ? "" : androidx.appcompat.widget.o_2.B(70, 84, "")));
        this.onCheckAttribute = CommonUtils.resolveAttribute(dataModel, onCheckAttr, valueResolver);
        int onUncheckSeed = StringKeys.key();
        String onUncheckAttr = configuration.getAttribute(StringKeys.decode(1,
                onUncheckSeed * 4 % onUncheckSeed != 0 ? androidx.biometric.r0_2.A(18, 96, "") : ""));
        this.onUncheckAttribute = CommonUtils.resolveAttribute(dataModel, onUncheckAttr, valueResolver);
        // Layout and visibility are applied last, after every attribute has been resolved.
        applyWidth();
        applyLayoutHeight();
        applyVisibilityAttribute();
        applyPadding();
        applyLayoutSize();
        applyTransform();
    }

    // Keeps the shared field's list of selected values, and its count, in line with the checked state.
    public final void updateStoredValue() {
        // Boxes without a field name contribute to no shared field and leave the count field
        // untouched.
        if (fieldName != null) {
            String originalValue = ScriptRunner.getInstance().getEntryValue(fieldName, dataModel);
            // A missing entry is treated like an empty one.
            if (originalValue == null) originalValue = "";
            int count;
            // For an empty field, checking stores only this option and gives a count of 1.
            // Unchecking stores nothing and gives a count of 0.
            if (originalValue.equals("")) {
                if (checkBox.isChecked()) {
                    ScriptRunner.getInstance().sendEntry(fieldName, optionValue, dataModel);
                    count = 1;
                } else {
                    count = 0;
                }
            } else {
                // The current stored value is broken into a list so this option can be looked up
                // and removed.
                LinkedList<String> values = new LinkedList<>(Arrays.asList(originalValue.split("")));
                boolean containsValue = values.contains(optionValue);
                // Appends the option only if it is absent, so repeated calls never add it twice.
                // For example, with 2 values stored, checking gives a count of 3.
                if (checkBox.isChecked() && !containsValue) {
                    String newValue = originalValue + "" + optionValue;
                    ScriptRunner.getInstance().sendEntry(fieldName, newValue, dataModel);
                    count = values.size() + 1;
                } else if (!checkBox.isChecked() && containsValue) {
                    values.remove(optionValue);
                    String rebuilt = "";
                    Iterator<String> iterator = values.iterator();
                    while (iterator.hasNext()) {
                        rebuilt += iterator.next() + "";
                    }
                    rebuilt = rebuilt.equals("") ? rebuilt : rebuilt.substring(0, rebuilt.lastIndexOf(""));
                    ScriptRunner.getInstance().sendEntry(fieldName, rebuilt, dataModel);
                    count = values.size();
                } else {
                    count = values.size();
                }
            }
            // The count is written after every update, including when no value changed.
            if (countField != null) {
                ScriptRunner.getInstance().sendEntry(countField, String.valueOf(count), dataModel);
            }
        }
    }
}
