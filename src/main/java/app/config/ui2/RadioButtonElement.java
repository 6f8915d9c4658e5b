/*
 * Presenter for a configurable radio button. It resolves its attributes from the configuration
 * against the data model, registers a view holder in the shared ListenerRegistry, and keeps the
 * RadioButtonView in step. When the button is checked, it unchecks every other registered, checked
 * radio button in the same group (case-insensitive), reports the value change and runs the check
 * action; focus changes run the focus gain or loss action. While the button is checked and the
 * amount expression resolves to an integer, the button's value is stored at that index through
 * ScriptRunner.
 */
package app.config.ui2;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import app.codec.StringCodec;
import app.config.ui.ListenerRegistry;
import app.configuration.session.ConfigurationSession;
import app.controls.AppContext;
import app.controls.ComponentViewHolder;
import app.display.ViewTagReferences;
import expression.eval.ExpressionParser;
import app.config.sync.ScriptRunner;
import app.strings.Strings2;
import app.template.StringTable;
import app.widget.RadioButtonView;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import java.util.List;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTRadioButton;

import unnamed.BuildUI;
import unnamed.MessageUtils;

/**
 * The presenter is its own checked and focus listener; bindDataModel attaches it to the view.
 */
public final class RadioButtonElement extends ComponentPresenter implements CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {

    public final RadioButtonView radioButton;
    public String label2 = null;
    public String value = null;
    public String group = null;
    public String amount = null;
    public String hint = null;
    /**
     * Tri-state: null until loadAttributes runs, then true or false.
     */
    public Boolean selected = null;
    public String focusGainAction = null;
    public String focusLossAction = null;
    public String checkAction = null;
    /**
     * When true, both onCheckedChanged and onFocusChange return without doing anything.
     */
    public boolean listenersSuspended = false;

    public RadioButtonElement(VTCommonActivity activity) {
        super();
        this.activity = activity;
        radioButton = new RadioButtonView(this);
    }

    /**
     * Returns true when the action is handled. Interactive mode reloads attributes and re-lays out
     * pressable buttons, and transient state only updates visibility. Otherwise only CHECK, which
     * checks the button, and EXECUTE are handled; any other action returns false.
     */
    @Override
    public final boolean isActionAllowed(String action) {
        // The interaction mode is applied first, so the branch taken below depends on the mode set
        // by this action.
        applyInteractionMode(action);

        if (isInteractive()) {
            loadAttributes();

            if (pressable) {
                radioButton.requestLayout();
                radioButton.invalidate();
            }
        } else if (hasTransientState()) {
            updateVisibility();
        } else {
            if (ConsentLog.Companion.fromValue(action) == ConsentLog.CHECK) {
                radioButton.setChecked(true);
            } else if (ConsentLog.Companion.fromValue(action) == ConsentLog.EXECUTE) {
                executeAction();
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void bindDataModel(ConfigurationSession context) {
        // The superclass sets up dataModel and configuration first; the registry holder and
        // loadAttributes below both read them.
        super.bindDataModel(context);
        int seed = ViewCollections$1.a();
        ListenerRegistry.instance.register(ViewCollections$1.b(2, 96,
                seed * 3 % seed != 0 ? BuildUI.decode(112, "") : ""),
                new ComponentViewHolder(dataModel, (ConfigurationVisualComponentVTRadioButton) configuration, radioButton));
        // Listeners are attached before loadAttributes, so any checked-change callback raised by
        // its setChecked calls reaches this presenter.
        radioButton.setOnCheckedChangeListener(RadioButtonElement.this);
        radioButton.setOnFocusChangeListener(RadioButtonElement.this);

        loadAttributes();
    }

    @Override
    public final boolean isContainer() {
        return true;
    }

    @Override
    public final void registerComponent() {
        // After the superclass registration, another holder for the same model, configuration and
        // view is added to the registry.
        super.registerComponent();
        if (radioButton != null) {
            int seed = BuildUI.key();
            ListenerRegistry.instance.register(BuildUI.decode(1,
                    seed * 4 % seed != 0 ? BuildUI.decode(115, "") : ""),
                    new ComponentViewHolder(dataModel, (ConfigurationVisualComponentVTRadioButton) configuration, radioButton));
        }
    }

    /**
     * Reads a saved checked flag (false when the key is missing) and applies it. The amount is
     * re-stored because the checked state may have changed.
     */
    @Override
    public final void onCreateState(Bundle bundle) {
        int seed = StringCodec.key();
        boolean p = bundle.getBoolean(StringCodec.decode(3, 91,
                seed * 4 % seed == 0 ? "" : Strings2.decode(9, 126, "")), false);
        radioButton.setChecked(p);

        applyAmountIfChecked();
    }

    /**
     * Writes the current checked state into the bundle.
     */
    @Override
    public final void onRestoreState(Bundle bundle) {
        int seed = androidx.appcompat.widget.o_2.A();
        bundle.putBoolean(androidx.appcompat.widget.o_2.B(3, 15,
                seed * 3 % seed != 0 ? androidx.appcompat.widget.o_2.B(27, 87, "") : ""), radioButton.isChecked());
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final View getView() {
        return radioButton;
    }

    @Override
    public final boolean isCollapsible() {
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.CompoundButton.OnCheckedChangeListener#onCheckedChanged (android.widget.CompoundButton, boolean)
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        if (!listenersSuspended) {

            // Runs on every change, but it stores something only when the button is now checked
            // and an amount is set.
            applyAmountIfChecked();

            if (checked) {
                int seed = androidx.biometric.r0_2.z();
                List<ComponentViewHolder> items = ListenerRegistry.instance.listeners.get(androidx.biometric.r0_2.A(45, 2,
                        seed * 5 % seed != 0 ? StringTable.decode(27, "") : ""));


                if (items != null) {
                    // With a null or empty group, no other buttons are unchecked, but the value
                    // notification and check action below still run.
                    if (group != null && !group.equals("")) {
                        for (ComponentViewHolder item : items) {
                            // only radio button entries
                            if (item.type == 6) {
                                final RadioButtonElement scr =
                                        (RadioButtonElement) ViewTagReferences.getViewTag(item.view);

                                if (scr != null) {
                                    if (scr != this) {
                                        RadioButtonView aux = scr.radioButton;

                                        // Only other buttons that are already checked are changed,
                                        // and groups match ignoring case: group "A" unchecks a
                                        // checked button in group "a".
                                        if (aux.isChecked() && scr.group.equalsIgnoreCase(this.group)) {
                                            aux.setChecked(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                notifyValueChanged();

                // The check action runs only on a change to checked, never on uncheck, and only
                // when it resolved to a non-empty string.
                if (checkAction != null) {
                    if (!checkAction.equals("")) {
                        AppContext.getInstance().runAction(
                                checkAction, dataModel);
                    }
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnFocusChangeListener#onFocusChange(android .view.View, boolean)
     */
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!listenersSuspended) {
            // Each focus event runs at most one action: the gain action on focus gained, the loss
            // action on focus lost.
            if (focusGainAction != null && !focusGainAction.equalsIgnoreCase("") && hasFocus) {
                AppContext.getInstance().runAction(
                        focusGainAction, dataModel);
            } else if (focusLossAction != null && !focusLossAction.equals("") && !hasFocus) {
                AppContext.getInstance().runAction(
                        focusLossAction, dataModel);
            }
        }

    }

    public final String getLabel() {
        return label2;
    }

    public final String getGroup() {
        return group;
    }

    public final Boolean getSelected() {
        return selected;
    }

    /** Whether one radio button of the group must be selected (the form validator's rule). */
    public final boolean isRequired() {
        // A null selected, as before loadAttributes runs, counts as false.
        return Boolean.TRUE.equals(selected);
    }

    public final String getHint() {
        return hint;
    }

    /**
     * Every attribute is fetched from the configuration and resolved with StringTable.resolve
     * against dataModel and valueResolver. Layout attributes are applied last, after the checked
     * state and amount are settled.
     */
    public final void loadAttributes() {
        int seed = MessageUtils.key();
        String img = StringTable.resolve(dataModel, configuration.getAttribute(MessageUtils.decode(2,
                seed * 3 % seed != 0 ? ButterKnife$1.b(103, "") : "")), valueResolver);

        seed = MessageUtils.key();
        // The on/off image names are loaded only when this attribute matches the decoded string;
        // otherwise the image names set earlier are left as they were.
        if (img.equalsIgnoreCase(MessageUtils.decode(5,
                seed * 5 % seed == 0 ? "" : androidx.biometric.r0_2.A(81, 2, "")))) {
            seed = MessageUtils.key();
            String on = StringTable.resolve(dataModel, configuration.getAttribute(MessageUtils.decode(6,
                    seed * 2 % seed == 0 ? "" : ViewCollections$1.b(81, 64, "")))
                    , valueResolver);

            // An empty resolved name falls back to a decoded default, so the view never gets an
            // empty image name.
            if (on.equalsIgnoreCase("")) {
                seed = MessageUtils.key();
                on = MessageUtils.decode(3, seed * 3 % seed != 0 ? StringTable.decode(118, "") : "");
            }

            radioButton.setImageOnName(on);


            seed = MessageUtils.key();
            String off =
                    StringTable.resolve(dataModel, configuration.getAttribute(MessageUtils.decode(3,
                            seed * 3 % seed == 0 ? "" : androidx.appcompat.widget.o_2.B(59, 119, ""))), valueResolver);

            if (off.equalsIgnoreCase("")) {
                seed = MessageUtils.key();
                off = MessageUtils.decode(3, seed * 3 % seed != 0 ? ViewCollections$1.b(100, 82, "") : "");
            }

            radioButton.setImageOffName(off);
        }

        seed = MessageUtils.key();
        String amountAttribute = this.configuration.getAttribute(MessageUtils.decode(3, seed * 3 % seed == 0 ? "" : androidx.appcompat.widget.o_2.B(58, 124, "")));
        // The raw attribute is null-checked before resolving. An empty resolution leaves any
        // earlier amount unchanged rather than clearing it.
        if (amountAttribute != null) {
            final String aux = StringTable.resolve(this.dataModel, amountAttribute, valueResolver);

            if (!aux.equals("")) {
                amount = aux;
                if (amount.isEmpty()) {
                    amount = null;
                }
            }
        }

        seed = MessageUtils.key();
        String aux = StringTable.resolve(dataModel, configuration.getAttribute(MessageUtils.decode(5,
                seed * 4 % seed == 0 ? "" : StringCodec.decode(122, 12, ""))), valueResolver);

        // Same rule as amount: an empty resolution keeps the previous hint.
        if (!aux.equals("")) {
            hint = aux;
            if (hint.isEmpty()) {
                hint = null;
            }
        }

        seed = MessageUtils.key();
        // value, group and label are overwritten on every load, even with empty strings.
        value = StringTable.resolve(dataModel, configuration.getAttribute(MessageUtils.decode(
                3, seed * 5 % seed == 0 ? "" : BuildUI.decode(47, "")
        )), valueResolver);

        seed = MessageUtils.key();
        group = StringTable.resolve(dataModel, configuration.getAttribute(MessageUtils.decode(5,
                seed * 2 % seed != 0 ? StringCodec.decode(9, 90, "") : "")), valueResolver);

        seed = MessageUtils.key();
        label2 = StringTable.resolve(dataModel, configuration.getAttribute(MessageUtils.decode(5,
                seed * 4 % seed != 0 ? androidx.biometric.r0_2.A(118, 34, "") : "")), valueResolver);

        seed = MessageUtils.key();
        aux = StringTable.resolve(dataModel, configuration.getAttribute(MessageUtils.decode(1, seed * 5 % seed == 0 ? "" : StringCodec.decode(103, 53, ""))), valueResolver);
        seed = MessageUtils.key();
        // selected becomes true if the resolved text matches either of two decoded strings,
        // ignoring case; any other text gives false.
        boolean isSelected = aux.equalsIgnoreCase(MessageUtils.decode(6, seed * 2 % seed != 0 ? Strings2.decode(50, 12, "") : ""));
        if (!isSelected) {
            seed = MessageUtils.key();
            isSelected = aux.equalsIgnoreCase(MessageUtils.decode(5, seed * 4 % seed == 0 ? "" : androidx.biometric.r0_2.A(56, 114, "")));
        }
        selected = isSelected;

        seed = MessageUtils.key();
        aux = StringTable.resolve(dataModel, configuration.getAttribute(MessageUtils.decode(3, seed * 2 % seed != 0 ? androidx.appcompat.widget.o_2.B(46, 39, "") : "")), valueResolver);

        // The button is checked only when the expression is non-empty and evaluates true;
        // otherwise it is explicitly unchecked, so a reload also clears an earlier check.
        if (!aux.equals("") && ExpressionParser.evaluateCondition(aux)) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }

        // The amount is applied after the checked state is settled, because it depends on
        // isChecked.
        applyAmountIfChecked();

        seed = MessageUtils.key();
        focusGainAction = StringTable.resolve(dataModel, configuration.getAttribute(MessageUtils.decode(3, seed * 4 % seed == 0 ? "" : Strings2.decode(97, 1, ""))), valueResolver);
        seed = MessageUtils.key();
        focusLossAction = StringTable.resolve(dataModel, configuration.getAttribute(MessageUtils.decode(4, seed * 5 % seed == 0 ? "" : ButterKnife$1.b(76, ""))), valueResolver);
        seed = MessageUtils.key();
        checkAction = StringTable.resolve(dataModel, configuration.getAttribute(MessageUtils.decode(2, seed * 3 % seed == 0 ? "" : androidx.biometric.r0_2.A(109, 20, ""))), valueResolver);

        applyWidth();
        applyLayoutHeight();
        applyLayoutSize();
        applyTransform();
        applyVisibilityAttribute();
        applyPadding();
    }

    /**
     * The amount expression is resolved by name to a string and parsed as an index. If it resolves
     * to "3", the current value is stored at index 3. NumberFormatException extends
     * IllegalArgumentException, so a result such as "abc" makes the method return without storing
     * anything.
     */
    public final void applyAmountIfChecked(){
        if (amount != null && radioButton.isChecked()){
            ScriptRunner runner = ScriptRunner.getInstance();
            ConfigurationSession session = dataModel;
            String expression = amount;
            String currentValue = value;
            int index;
            try {
                index = Integer.parseInt(runner.resolveName(expression, session));
            } catch (IllegalArgumentException e) {
                return;
            }
            runner.storeEntry(session, index, currentValue, false, false, false);
        }
    }
}
