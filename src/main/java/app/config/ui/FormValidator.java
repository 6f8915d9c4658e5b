/*
 * Checks the input views registered for one UI component id and, only when every check passes,
 * sends their values on through ScriptRunner. validateForm walks
 * ListenerRegistry.instance.listeners twice. The first pass checks text, hidden, checkbox and
 * radio views and records each failure in two places: a message map keyed by field label, and a
 * TreeMap from error group number to labels. The second pass runs only on success and gathers the
 * values to send. shouldShowFieldError and shouldCollectErrors both read CommonUtils.baseUrl and
 * decide whether a failure marks the view itself and whether it is listed in the toast.
 * addToErrorMap builds the group map that sets the order of the toast lines.
 */
package app.config.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.configuration.session.ConfigurationSession;
import app.controls.AppContext;
import app.controls.ComponentViewHolder;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.display.ViewTagReferences;
import app.checkbox.CheckboxPresenter;
import app.checkbox.CheckboxWidget;
import app.config.ui2.CheckboxComponent;
import app.config.ui2.DialogScreen;
import form.HiddenInput;
import app.config.ui2.RadioButtonElement;
import app.radio.RadioOptionPresenter;
import app.radio.RadioOptionView;
import app.toggle.TogglePresenter;
import app.toggle.ToggleView;
import app.widget.CheckBoxView;
import app.widget.RadioView;
import app.widget.TextInputView;
import app.config.sync.ScriptRunner;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import logging.LogLevel;
import rulefilter.LogDispatcher;
import ui.component.ComponentInputAdapter;
import unnamed.MessageUtils;
import unnamed.StringDecoder;
import unnamed.TextUtils2;
import strings.Strings2;
import text.StringTable;
import regex.RegexMatcher;
import matching.MatchOptions;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.TreeMap;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTHidden;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTInput;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTRadioButton;

/**
 * Validates form data.
 * Contains logic for checking form validity, error display, and
 * tracking checkbox/radio button input state.
 */
public final class FormValidator {

    /**
     * Adds a component id to the error map for the given error number.
     */
    public static void addToErrorMap(
            Integer errorNumber, String errorMessageCode,
            TreeMap<Integer, ArrayList<String>> errorMapToPopulate) {
        // A null group number is dropped, so the label never reaches the grouped output. This is
        // why callers turn parse failures into group 0 instead of passing null.
        if (errorNumber != null) {
            // Each group number gets its own list, created the first time the number is seen.
            // TreeMap keeps the numbers ascending, so labels in group 0 print before labels in
            // group 3.
            if (!errorMapToPopulate.containsKey(errorNumber)) {
                errorMapToPopulate.put(errorNumber, new ArrayList<String>());
            }
            // Labels are appended in call order with no duplicate check, so a label added twice
            // for one group appears twice in that group's list.
            errorMapToPopulate.get(errorNumber).add(errorMessageCode);
        }
    }

    // True when baseUrl is null or matches one of two configured values.
    public static boolean shouldCollectErrors(String baseUrl) {
        // A null baseUrl skips both comparisons and returns true, so with no base URL every
        // failure is collected.
        if (baseUrl != null) {
            int seed = StringTable.seed();
            // The comparison uses equals, so it is exact and case-sensitive. The first accepted
            // value is tried before the second.
            if (!baseUrl.equals(StringTable.decode(3, seed * 3 % seed == 0 ? "" : StringDecoder.decode(44, "")))) {
                int otherSeed = StringTable.seed();
                if (!baseUrl.equals(StringTable.decode(6,
                        otherSeed * 3 % otherSeed == 0 ? "" : StringTable.decode(5, "")))) {
                    // Collection is turned off only when baseUrl is non-null and matches neither
                    // accepted value.
                    return false;
                }
            }
        }
        return true;
    }

    // True when baseUrl is null or matches one of two configured values.
    public static boolean shouldShowFieldError(String baseUrl) {
        // Same shape as shouldCollectErrors but with its own two accepted values. A base URL can
        // therefore show inline errors without listing them in the toast, or the reverse.
        if (baseUrl != null) {
            int seed = StringDecoder.seed();
            if (!baseUrl.equals(StringDecoder.decode(3, seed * 4 % seed == 0 ? "" : StringTable.decode(38, "")))) {
                int otherSeed = StringDecoder.seed();
                if (!baseUrl.equals(StringDecoder.decode(4,
                        otherSeed * 3 % otherSeed != 0 ? o_2.B(8, 86, "") : ""))) {
                    // Returning false only skips the setError call on the view. The caller still
                    // marks the field as failing and clears formValid.
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns true when no registered view for targetUIComponentId fails a check. A null id skips
     * both passes, touches no view and returns true. On failure it may show a toast and sends
     * nothing. On success it sends every collected value through ScriptRunner and hides the soft
     * keyboard for each text field it handles.
     */
    public static boolean validateForm(
            Context activity, ConfigurationSession configurationSession,
            String targetUIComponentId) {

        // The key enumeration is taken before the null check. Every key is visited, and the
        // holders are filtered by their attributeValue, not by the key.
        Enumeration<String> e = ListenerRegistry.instance.listeners.keys();
        // baseUrl is read once, so both gating helpers see the same value for the whole call.
        String baseUrl = CommonUtils.baseUrl;
        // Maps a field label (mapped key, hidden-field key, checkbox hint or radio hint) to the
        // message printed after it in the toast. A second failure with the same label replaces the
        // earlier text.
        Hashtable<String, String> errorMessagesMap = new Hashtable<String, String>();
        // Key = Error number, Value = Array List with VTUIComponent Ids to be included in that alert
        TreeMap<Integer, ArrayList<String>> errorsGroupedByGroup = new TreeMap<Integer, ArrayList<String>>();
        // Any failure clears this flag and nothing sets it back, so one failing view makes the
        // whole call fail and blocks all sending.
        boolean formValid = true;

        if (targetUIComponentId != null) {
            // Per required checkbox set name: whether any checkbox of that set is checked,
            // so that unchecked required sets can be reported.
            Hashtable<String, Boolean> unselectedCheckboxIdsMap = new Hashtable<String, Boolean>();
            // For each checkbox set, the hint text of the checkbox that last wrote the set's
            // state. It is used as the set's label in the toast.
            Hashtable<String, String> checkboxIdsToErrorString = new Hashtable<String, String>();
            // For each checkbox set, its error group, taken from the same checkbox as the label.
            // An attribute that cannot be parsed becomes group 0.
            Hashtable<String, Integer> checkboxIdsToErrorGroup = new Hashtable<String, Integer>();
            // Per required radio button set: whether any radio button of that set is checked,
            // so that every required radio button set can be validated.
            Hashtable<String, Boolean> unsetRadioIdsMap = new Hashtable<String, Boolean>();
            // For each radio set, the hint or title of the member that last wrote the set's state.
            Hashtable<String, String> radioButtonIdsToErrorString = new Hashtable<String, String>();
            // For each radio set, its error group. A set whose members lack the group attribute
            // gets no entry here.
            Hashtable<String, Integer> radioButtonIdsToErrorGroup = new Hashtable<String, Integer>();
            String defaultTextFieldValidationMessage = null;

            // The default validation message is looked up once per call. Every text and hidden
            // field that lacks its own message attribute uses it.
            int defaultMessageSeed = o_2.A();
            defaultTextFieldValidationMessage = AppContext.getInstance().getString(o_2.B(5, 81,
                    defaultMessageSeed * 5 % defaultMessageSeed == 0 ? "" : CommonUtils.decode(2, 5, "")));

            // Each registry key holds a list of holders. All lists are scanned, so views for the
            // same component id may sit under several keys.
            while (e.hasMoreElements()) {
                String each = e.nextElement();
                // A key can map to no list; such keys are skipped by the null check below.
                List<ComponentViewHolder> holders = ListenerRegistry.instance.listeners.get(each);

                if (holders != null) {
                    //if it's the same view
                    for (ComponentViewHolder viewHolder : holders) {
                        // attributeValue holds the component id that the holder belongs to. A
                        // holder with a null id never matches.
                        String processorUIComponentId = viewHolder.attributeValue;
                        // The comparison ignores case, so "Form1" and "form1" select the same
                        // views.
                        if ((processorUIComponentId != null) && (processorUIComponentId.equalsIgnoreCase(targetUIComponentId))) {
                            //if this is the one, let's take a look
                            View view = viewHolder.view;
                            // The type number chooses the casts used below. A holder with a number
                            // that has no case here is left unchecked. A view or component of
                            // another class than its case expects throws ClassCastException.
                            int componentType = viewHolder.type;
                            switch (componentType) {
                                // Types 0 and 1 share the text-input path. Both cast the view to
                                // TextInputView and the component to
                                // ConfigurationVisualComponentVTInput.
                                case 0:
                                case 1:
                                    // The same view is reached through viewHolder.getView()
                                    // further down, when an inline error is set.
                                    TextInputView textInputView = (TextInputView) view;
                                    String mappedTextInput;
                                    // Use the component's mapped key when there is one, otherwise the configured attribute.
                                    if (textInputView.getVTUIComponent() instanceof DialogScreen && ((DialogScreen) textInputView.getVTUIComponent()).mappedKey != null) {
                                        // The label chosen here is the key used in
                                        // errorMessagesMap and the value put into the message
                                        // placeholders.
                                        mappedTextInput = ((DialogScreen) textInputView.getVTUIComponent()).mappedKey;
                                    } else {
                                        int mappedKeySeed = o_2.A();
                                        // With no mapped key, the label is a component attribute
                                        // resolved against the session, with no value resolver.
                                        mappedTextInput = StringTable.resolve(configurationSession,
                                                ((ConfigurationVisualComponentVTInput) viewHolder.component).getAttribute(o_2.B(5, 86,
                                                        mappedKeySeed * 3 % mappedKeySeed != 0 ? Strings2.decode(64, 97, "") : "")), null);
                                    }
                                    // The raw text is used only by the regular expression check.
                                    // Emptiness and length are asked of the DialogScreen itself.
                                    String text = ((DialogScreen) textInputView.getVTUIComponent()).getText();
                                    int messageSeed = o_2.A();
                                    String validationMessage = ((ConfigurationVisualComponentVTInput) viewHolder.getComponent()).getAttribute(o_2.B(2, 65,
                                            messageSeed * 3 % messageSeed == 0 ? "" : ButterKnife$1.b(118, "")));

                                    // Fall back to the default validation message.
                                    if (validationMessage == null) validationMessage = defaultTextFieldValidationMessage;
                                    // The message is resolved against the session whichever source
                                    // it came from, so both take the same lookup.
                                    validationMessage = StringTable.resolve(configurationSession, validationMessage, null);

                                    int errorChainSeed = o_2.A();
                                    // The error chain attribute decides below whether an empty
                                    // field counts as an error.
                                    String errorChain = ((ConfigurationVisualComponentVTInput) viewHolder.getComponent()).getAttribute(o_2.B(1, 31,
                                            errorChainSeed * 4 % errorChainSeed != 0 ? Strings2.decode(97, 123, "") : ""));
                                    if (errorChain == null) {
                                        int defaultChainSeed = o_2.A();
                                        // An absent chain falls back to a fixed value before it is
                                        // resolved.
                                        errorChain = o_2.B(5, 82,
                                                defaultChainSeed * 4 % defaultChainSeed != 0 ? ConfigurationProcessor.decode(114, 117, "") : "");
                                    }
                                    // Apply error chain mapping values if defined, then resolve it once more.
                                    errorChain = StringTable.resolve(configurationSession,
                                            textInputView.getVTUIComponent().valueResolver != null
                                                    ? StringTable.resolve(configurationSession, errorChain, textInputView.getVTUIComponent().valueResolver)
                                                    : StringTable.resolve(configurationSession, errorChain, null), null);

                                    // An empty input fails only when the resolved chain differs,
                                    // ignoring case, from the one value compared here. When the
                                    // chain equals it, an empty field passes, because the length
                                    // and pattern checks below also require input.
                                    int requiredSeed = o_2.A();
                                    //if its a required field left empty
                                    if (!errorChain.equalsIgnoreCase(o_2.B(3, 71,
                                            requiredSeed * 3 % requiredSeed != 0 ? o_2.B(76, 76, "") : ""))
                                            && ((DialogScreen) textInputView.getVTUIComponent()).isInputEmpty()) {
                                        int patternSeed = o_2.A();
                                        // The required-field message is an app string resource.
                                        // replaceAll then puts the field label in place of its
                                        // placeholder.
                                        String errorMessagePatternToValidate = AppContext.getInstance().getString(o_2.B(5, 19,
                                                patternSeed * 5 % patternSeed != 0 ? ConfigurationProcessor.decode(121, 117, "") : ""));
                                        int placeholderSeed = o_2.A();
                                        String errorMessageToShow = errorMessagePatternToValidate.replaceAll(o_2.B(4, 83,
                                                placeholderSeed * 4 % placeholderSeed != 0 ? CommonUtils.decode(121, 102, "") : ""), mappedTextInput);

                                        // The inline error and the toast entry are gated
                                        // separately, so a failure may show either one, both or
                                        // neither.
                                        if (shouldShowFieldError(baseUrl))
                                            ((TextInputView) viewHolder.getView()).setError(errorMessageToShow);

                                        if (shouldCollectErrors(baseUrl)) {
                                            int errorNumberSeed = o_2.A();
                                            String errorNumber = ((ConfigurationVisualComponentVTInput) viewHolder.getComponent()).getAttribute(o_2.B(2, 67,
                                                    errorNumberSeed * 4 % errorNumberSeed == 0 ? "" : ButterKnife$1.b(5, "")));
                                            Integer errorNumberInt;
                                            try {
                                                // A missing attribute makes parseInt throw
                                                // NumberFormatException on null. The exception is
                                                // logged and the group becomes 0, so the field is
                                                // still listed.
                                                errorNumberInt = Integer.parseInt(errorNumber);
                                            } catch (Exception ex) {
                                                LogDispatcher.INSTANCE.reportError(ex, LogLevel.DEFAULT);
                                                errorNumberInt = 0;
                                            }
                                            // The message and the group entry are added together,
                                            // so every label listed in the toast has text to print
                                            // after it.
                                            errorMessagesMap.put(mappedTextInput, errorMessageToShow);
                                            addToErrorMap(errorNumberInt, mappedTextInput, errorsGroupedByGroup);
                                        }
                                        // The field fails even when both helpers return false, so
                                        // validation still blocks sending.
                                        formValid = false;

                                    } else {
                                        /*
                                         * Check length of fields
                                         */
                                        String checkTextLengthMessage = null;
                                        // Length is checked only on non-empty input. For an empty
                                        // field checkTextLengthMessage stays null and the regex
                                        // branch is skipped too.
                                        if (!((DialogScreen) textInputView.getVTUIComponent()).isInputEmpty())
                                            checkTextLengthMessage = ((DialogScreen) textInputView.getVTUIComponent()).checkTextLength(mappedTextInput);

                                        // checkTextLength takes the label and returns the text to
                                        // show. Null or empty text means the length passed.
                                        if (checkTextLengthMessage != null && checkTextLengthMessage.length() > 0) {
                                            if (shouldShowFieldError(baseUrl))
                                                ((TextInputView) viewHolder.getView()).setError(checkTextLengthMessage);
                                            if (shouldCollectErrors(baseUrl)) {
                                                int errorNumberSeed = o_2.A();
                                                // Same error-number handling as the required case: a
                                                // missing or unparsable value becomes group 0 after
                                                // logging.
                                                String errorNumber = ((ConfigurationVisualComponentVTInput) viewHolder.getComponent()).getAttribute(o_2.B(6, 64,
                                                        errorNumberSeed * 4 % errorNumberSeed != 0 ? ConfigurationProcessor.decode(117, 10, "") : ""));
                                                Integer errorNumberInt;
                                                try {
                                                    errorNumberInt = Integer.parseInt(errorNumber);
                                                } catch (Exception ex) {
                                                    LogDispatcher.INSTANCE.reportError(ex, LogLevel.DEFAULT);
                                                    errorNumberInt = 0;
                                                }
                                                errorMessagesMap.put(mappedTextInput, checkTextLengthMessage);
                                                addToErrorMap(errorNumberInt, mappedTextInput, errorsGroupedByGroup);
                                            }
                                            // A length failure stops the checks for this field, so
                                            // the pattern is not tried.
                                            formValid = false;
                                        /*
                                         * End of Check length of fields
                                         */
                                        } else if (!((DialogScreen) textInputView.getVTUIComponent()).isInputEmpty()) {
                                            /*
                                             * Check regular expression
                                             */
                                            int regExpSeed = o_2.A();
                                            // Reached only when the field has text and passed the
                                            // length check. A field without the pattern attribute
                                            // passes at this point.
                                            String regExp = ((ConfigurationVisualComponentVTInput) viewHolder.getComponent()).getAttribute(o_2.B(5, 60,
                                                    regExpSeed * 5 % regExpSeed != 0 ? CommonUtils.decode(54, 88, "") : ""));
                                            if (regExp != null) {
                                                // The pattern is resolved against the session using
                                                // the component's value resolver, which may be null.
                                                regExp = StringTable.resolve(configurationSession, regExp, textInputView.getVTUIComponent().valueResolver != null ? textInputView.getVTUIComponent().valueResolver : null);

                                                boolean isValid;
                                                try {
                                                    // RegexMatcher is tried first, with MatchOptions
                                                    // built from the text and the flag value 2. Any
                                                    // exception is logged and the check falls back to
                                                    // String.matches.
                                                    RegexMatcher matcher = new RegexMatcher(regExp);
                                                    isValid = matcher.matches(new MatchOptions(text, 2));
                                                } catch (Exception ex) {
                                                    LogDispatcher.INSTANCE.reportError(ex, LogLevel.DEFAULT);
                                                    try {
                                                        // String.matches needs the whole text to match. For
                                                        // example, the pattern \d+ accepts "123" but not
                                                        // "12a". A pattern that also fails to compile here
                                                        // makes the field invalid.
                                                        isValid = text.matches(regExp);
                                                    } catch (Exception ex2) {
                                                        LogDispatcher.INSTANCE.reportError(ex2, LogLevel.DEFAULT);
                                                        isValid = false;
                                                    }
                                                }

                                                // A failed pattern shows the resolved validation
                                                // message, not the required-field text.
                                                if (!isValid) {
                                                    if (shouldShowFieldError(baseUrl))
                                                        ((TextInputView) viewHolder.getView()).setError(validationMessage);
                                                    if (shouldCollectErrors(baseUrl)) {
                                                        int errorNumberSeed = o_2.A();
                                                        String errorNumber = ((ConfigurationVisualComponentVTInput) viewHolder.getComponent()).getAttribute(o_2.B(2, 121,
                                                                errorNumberSeed * 2 % errorNumberSeed != 0 ? Strings2.decode(101, 77, "") : ""));
                                                        Integer errorNumberInt;
                                                        try {
                                                            errorNumberInt = Integer.parseInt(errorNumber);
                                                        } catch (Exception ex) {
                                                            LogDispatcher.INSTANCE.reportError(ex, LogLevel.DEFAULT);
                                                            errorNumberInt = 0;
                                                        }
                                                        // A field reaches at most one of the three failure
                                                        // branches, so each text field adds at most one
                                                        // label to the group map.
                                                        errorMessagesMap.put(mappedTextInput, validationMessage);
                                                        addToErrorMap(errorNumberInt, mappedTextInput, errorsGroupedByGroup);
                                                    }
                                                    formValid = false;
                                                }
                                            }
                                            /*
                                             * End Check regular expression
                                             */
                                        }
                                    }

                                    break;
                                // Checkbox rows (type 5) are only tallied here. Errors for their
                                // sets are added after the scan, once every member of a set has
                                // been seen.
                                case 5:
                                    // The checkbox data comes from the view's tag. A view without
                                    // a tag is skipped entirely.
                                    CheckboxComponent vtcc = (CheckboxComponent) ViewTagReferences.getViewTag(view);

                                    if (vtcc != null) {
                                        String targetFieldID = vtcc.getHintText();
                                        // The name groups checkboxes into a set. A checkbox that
                                        // is not required, or has an empty name, never enters the
                                        // set maps.
                                        String name = vtcc.getName();
                                        // The checked state is read from the view, not from the
                                        // tagged component.
                                        CheckBoxView check = (CheckBoxView) viewHolder.getView();

                                        // Only add to validation list if required.
                                        if (vtcc.isRequired() && !name.equals("")) {
                                            // If the checkbox set has not been previously validated as
                                            // checked,
                                            // or, has yet to be validated as unchecked...
                                            if (!unselectedCheckboxIdsMap.containsKey(name) || (!unselectedCheckboxIdsMap.get(name) && check.isChecked())) {

                                                // Validate this checkbox set.
                                                unselectedCheckboxIdsMap.put(name, check.isChecked());
                                                // The stored state only ever moves from false to
                                                // true. The first member creates the entry. A later
                                                // member replaces it only when the stored state is
                                                // false and this member is checked. For boxes
                                                // unchecked, checked, unchecked the state goes
                                                // false, true, true, and the label and group come
                                                // from the checked box. With none checked, they stay
                                                // as taken from the first box.
                                                checkboxIdsToErrorString.put(name, targetFieldID);
                                                int errorGroupSeed = o_2.A();
                                                String errorNumber = ((ConfigurationVisualComponentVTCheckbox) viewHolder.getComponent()).getAttribute(o_2.B(5, 97,
                                                        errorGroupSeed * 5 % errorGroupSeed != 0 ? CommonUtils.decode(67, 65, "") : ""));
                                                // parseIntSafe returning Integer.MIN_VALUE is
                                                // treated as a failure and mapped to group 0.
                                                int errorNumberInt = ConfigurationProcessor.parseIntSafe(errorNumber);
                                                if (errorNumberInt == Integer.MIN_VALUE) {
                                                    errorNumberInt = 0;
                                                }
                                                checkboxIdsToErrorGroup.put(name, errorNumberInt);
                                            }
                                        }
                                    }

                                    break;
                                // Radio buttons (type 6) use the same first-checked-wins rule as
                                // checkboxes. Their set name is the button's group.
                                case 6:
                                    RadioButtonElement vtrb = (RadioButtonElement) ViewTagReferences.getViewTag(view);
                                    if (vtrb != null) {
                                        // The hint becomes the label listed for the set.
                                        String targetFieldID = vtrb.getHint();
                                        // The checked state comes from the RadioView, not from the
                                        // tagged element.
                                        RadioView rb = (RadioView) viewHolder.getView();
                                        // Only proceed with validation if this radio button is required.
                                        if (vtrb.isRequired()) {
                                            // equals is called on this value below, so getGroup
                                            // must not return null here.
                                            String value = vtrb.getGroup();

                                            // If required, only add radiobutton set entry if not already
                                            // added clear (or checked in this case) or if it's a new
                                            // required set.
                                            if (!value.equals("")) {
                                                // Types 6 and 7 write into the same
                                                // unsetRadioIdsMap. A radio button and a radio
                                                // option with the same group name therefore form one
                                                // set.
                                                if (!unsetRadioIdsMap.containsKey(value) ||
                                                        (!unsetRadioIdsMap.get(value) && rb.isChecked())) {
                                                    unsetRadioIdsMap.put(value, rb.isChecked());
                                                    radioButtonIdsToErrorString.put(value, targetFieldID);

                                                    // Set error group.
                                                    int errorGroupSeed = o_2.A();
                                                    String errorNumber = ((ConfigurationVisualComponentVTRadioButton) viewHolder.getComponent()).getAttribute(o_2.B(3, 117,
                                                            errorGroupSeed * 5 % errorGroupSeed == 0 ? "" : StringTable.decode(44, "")));

                                                    // Without the attribute no group is stored. At the
                                                    // end addToErrorMap then gets null and skips the
                                                    // set: its message is stored but not listed in the
                                                    // toast, though the form still fails.
                                                    if (errorNumber != null) {
                                                        // Integer.parseInt is used here, so a non-numeric
                                                        // attribute throws NumberFormatException out of
                                                        // validateForm instead of falling back to 0.
                                                        int errorNumberInt = Integer.parseInt(errorNumber);
                                                        if (errorNumberInt == Integer.MIN_VALUE) {
                                                            errorNumberInt = 0;
                                                        }

                                                        radioButtonIdsToErrorGroup.put(value, errorNumberInt);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    break;
                                // Radio options (type 7) take their set name from getGroupName and
                                // their label from getTitle. getOptionFlag decides whether the
                                // option is required.
                                case 7:
                                    RadioOptionPresenter vtro = (RadioOptionPresenter) ViewTagReferences.getViewTag(view);
                                    if (vtro != null) {
                                        String targetFieldID = vtro.getTitle();
                                        // The checked state comes from the RadioOptionView.
                                        RadioOptionView rb = (RadioOptionView) viewHolder.getView();

                                        // Only proceed with validation if this radio option is required.
                                        if (vtro.getOptionFlag()) {
                                            String value = vtro.getGroupName();
                                            // If required, only add radio button set entry if not already
                                            // added clear (or checked in this case) or if it's a new
                                            // required set.
                                            if (!value.equals("")) {
                                                if (!unsetRadioIdsMap.containsKey(value) ||
                                                        (!unsetRadioIdsMap.get(value) && rb.isChecked())) {
                                                    unsetRadioIdsMap.put(value, rb.isChecked());
                                                    radioButtonIdsToErrorString.put(value, targetFieldID);

                                                    // Set error group.
                                                    ComponentInputAdapter component = (ComponentInputAdapter) viewHolder.getComponent();
                                                    int errorGroupSeed = o_2.A();
                                                    // The group attribute is read from the adapter's
                                                    // wrapped component, not directly from the holder's
                                                    // component.
                                                    String errorNumber = component.component.getAttribute(o_2.B(3, 111,
                                                            errorGroupSeed * 3 % errorGroupSeed == 0 ? "" : ConfigurationProcessor.decode(36, 34, "")));

                                                    if (errorNumber != null) {
                                                        // As for type 6, a non-numeric attribute throws here
                                                        // instead of falling back.
                                                        int errorNumberInt = Integer.parseInt(errorNumber);
                                                        if (errorNumberInt == Integer.MIN_VALUE) {
                                                            errorNumberInt = 0;
                                                        }

                                                        radioButtonIdsToErrorGroup.put(value, errorNumberInt);
                                                    }

                                                }

                                            }
                                        }
                                    }

                                    break;
                                case 8:
                                    CheckboxPresenter vtCombinedCheckbox = (CheckboxPresenter) ViewTagReferences.getViewTag(view);
                                    if (vtCombinedCheckbox != null) {
                                        CheckboxWidget rb = (CheckboxWidget) viewHolder.getView();
                                    }
                                    break;
                                case 9:
                                    TogglePresenter vtCombinedToggle = (TogglePresenter) ViewTagReferences.getViewTag(viewHolder.getView());
                                    if (vtCombinedToggle != null) {
                                        ToggleView rb = (ToggleView) viewHolder.getView();
                                    }
                                    break;
                                // Hidden fields (type 4) are checked like text inputs, but against
                                // the HiddenView's stored value. Their failures are always
                                // collected: neither gating helper is consulted and no inline
                                // error is set.
                                case 4:
                                    ConfigurationVisualComponentVTHidden vtHidden = (ConfigurationVisualComponentVTHidden) viewHolder.component;
                                    int hiddenKeySeed = o_2.A();
                                    // The label comes only from this component attribute; hidden
                                    // fields have no mapped-key path like text inputs.
                                    String mappedInputValueFormHidden = StringTable.resolve(configurationSession, vtHidden.getAttribute(o_2.B(3, 50,
                                            hiddenKeySeed * 3 % hiddenKeySeed != 0 ? StringTable.decode(54, "") : "")), null);
                                    HiddenInput.HiddenView hiddenView = (HiddenInput.HiddenView) viewHolder.getView();
                                    // The value is read straight from the view's field and may be
                                    // null; both checks below handle null.
                                    String strTextHidden = hiddenView.value;

                                    int hiddenMessageSeed = o_2.A();
                                    String validationMessageHidden = ((ConfigurationVisualComponentVTHidden) viewHolder.getComponent()).getAttribute(o_2.B(5, 71,
                                            hiddenMessageSeed * 4 % hiddenMessageSeed != 0 ? MessageUtils.decode(60, "") : ""));
                                    // Falls back to the same default message as text inputs.
                                    if (validationMessageHidden == null) validationMessageHidden = defaultTextFieldValidationMessage;
                                    validationMessageHidden = StringTable.resolve(configurationSession, validationMessageHidden, null);

                                    int hiddenChainSeed = o_2.A();
                                    String errorChainHidden = ((ConfigurationVisualComponentVTHidden) viewHolder.getComponent()).getAttribute(o_2.B(6, 57,
                                            hiddenChainSeed * 3 % hiddenChainSeed != 0 ? ConfigurationProcessor.decode(15, 39, "") : ""));
                                    if (errorChainHidden == null) {
                                        int hiddenDefaultChainSeed = o_2.A();
                                        errorChainHidden = o_2.B(2, 116,
                                                hiddenDefaultChainSeed * 3 % hiddenDefaultChainSeed != 0 ? ViewCollections$1.b(64, 12, "") : "");
                                    }
                                    // Unlike the text path, the chain is resolved once and with no
                                    // value resolver.
                                    errorChainHidden = StringTable.resolve(configurationSession, errorChainHidden, null);

                                    int hiddenRequiredSeed = o_2.A();
                                    // As for text input, a chain equal to this one value turns the
                                    // required check off.
                                    if (!errorChainHidden.equalsIgnoreCase(o_2.B(2, 123,
                                            hiddenRequiredSeed * 4 % hiddenRequiredSeed != 0 ? Strings2.decode(54, 104, "") : ""))) {
                                        //if its a required field
                                        if (strTextHidden == null || strTextHidden.trim().length() == 0) {
                                            // Empty means null or whitespace only after trim, so "
                                            // " counts as empty.
                                            int hiddenPatternSeed = o_2.A();
                                            int hiddenPlaceholderSeed = o_2.A();
                                            // The message is a string resource with its
                                            // placeholder replaced by the field label.
                                            String checkTextLengthMessageHidden = AppContext.getInstance().getString(o_2.B(2, 29,
                                                    hiddenPatternSeed * 5 % hiddenPatternSeed == 0 ? "" : o_2.B(24, 110, "")))
                                                    .replaceAll(o_2.B(3, 2,
                                                            hiddenPlaceholderSeed * 3 % hiddenPlaceholderSeed != 0 ? Strings2.decode(103, 122, "") : ""),
                                                            mappedInputValueFormHidden);

                                            int hiddenErrorNumberSeed = o_2.A();
                                            String errorNumberHidden = ((ConfigurationVisualComponentVTHidden) viewHolder.getComponent()).getAttribute(o_2.B(2, 85,
                                                    hiddenErrorNumberSeed * 2 % hiddenErrorNumberSeed != 0 ? StringDecoder.decode(11, "") : ""));
                                            Integer errorNumberInt;
                                            try {
                                                // A missing or bad number is logged and becomes
                                                // group 0, as on the text path.
                                                errorNumberInt = Integer.parseInt(errorNumberHidden);
                                            } catch (Exception ex) {
                                                LogDispatcher.INSTANCE.reportError(ex, LogLevel.DEFAULT);
                                                errorNumberInt = 0;
                                            }
                                            // The group entry is added before the message here,
                                            // the reverse of the text path. Order does not matter,
                                            // because the toast reads both only after the scan.
                                            addToErrorMap(errorNumberInt, mappedInputValueFormHidden, errorsGroupedByGroup);
                                            errorMessagesMap.put(mappedInputValueFormHidden, checkTextLengthMessageHidden);
                                            formValid = false;
                                        }
                                    }

                                    // The pattern check runs only for non-empty values, so it
                                    // never overlaps the required check above. One hidden field
                                    // adds at most one failure.
                                    if (strTextHidden != null && strTextHidden.trim().length() != 0) {
                                        int hiddenRegExpSeed = o_2.A();
                                        String errorMessagePatternToValidateHidden = ((ConfigurationVisualComponentVTHidden) viewHolder.getComponent()).getAttribute(o_2.B(5, 28,
                                                hiddenRegExpSeed * 2 % hiddenRegExpSeed == 0 ? "" : Strings2.decode(24, 84, "")));
                                        if (errorMessagePatternToValidateHidden != null) {
                                            errorMessagePatternToValidateHidden = StringTable.resolve(configurationSession,
                                                    errorMessagePatternToValidateHidden, null);

                                            boolean isValidHidden;
                                            try {
                                                // Same two-step match as for text input:
                                                // RegexMatcher first, then String.matches, then
                                                // invalid.
                                                RegexMatcher matcher = new RegexMatcher(errorMessagePatternToValidateHidden);
                                                isValidHidden = matcher.matches(new MatchOptions(strTextHidden, 2));
                                            } catch (Exception ex) {
                                                LogDispatcher.INSTANCE.reportError(ex, LogLevel.DEFAULT);
                                                try {
                                                    // The whole value must match the pattern for the
                                                    // check to pass.
                                                    isValidHidden = strTextHidden.matches(errorMessagePatternToValidateHidden);
                                                } catch (Exception ex2) {
                                                    LogDispatcher.INSTANCE.reportError(ex2, LogLevel.DEFAULT);
                                                    isValidHidden = false;
                                                }
                                            }

                                            if (!isValidHidden) {
                                                int hiddenErrorNumberSeed = o_2.A();
                                                String errorNumberHidden = ((ConfigurationVisualComponentVTHidden) viewHolder.getComponent()).getAttribute(o_2.B(3, 109,
                                                        hiddenErrorNumberSeed * 4 % hiddenErrorNumberSeed == 0 ? "" : r0_2.A(10, 126, "")));
                                                Integer errorNumberInt;
                                                try {
                                                    errorNumberInt = Integer.parseInt(errorNumberHidden);
                                                } catch (Exception ex) {
                                                    LogDispatcher.INSTANCE.reportError(ex, LogLevel.DEFAULT);
                                                    errorNumberInt = 0;
                                                }
                                                // A failed pattern lists the validation message, not
                                                // the required-field text.
                                                errorMessagesMap.put(mappedInputValueFormHidden, validationMessageHidden);
                                                addToErrorMap(errorNumberInt, mappedInputValueFormHidden, errorsGroupedByGroup);
                                                formValid = false;
                                            }
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                }
            }

            // Add any corresponding checkbox set to the errorsGroupedByGroup map to redraw and show errors for checkboxes.
            for (Enumeration<String> keys = unselectedCheckboxIdsMap.keys(); keys.hasMoreElements();) {
                // Each set adds at most one entry, and a set whose stored state is true adds
                // nothing.
                String key = keys.nextElement();
                // If no checkbox of the set is checked, we add it to the errors map.
                if (!unselectedCheckboxIdsMap.get(key)) {
                    int messageKeySeed = o_2.A();
                    int placeholderSeed = o_2.A();
                    // The set message is a resource string with its placeholder replaced by the
                    // set's label. The same label keys errorMessagesMap, so two sets sharing a
                    // hint share one message slot.
                    String errorMessage = AppContext.getInstance().getString(o_2.B(2, 24,
                            messageKeySeed * 4 % messageKeySeed != 0 ? MessageUtils.decode(125, "") : ""))
                            .replaceAll(o_2.B(4, 83,
                                    placeholderSeed * 4 % placeholderSeed == 0 ? "" : ViewCollections$1.b(111, 60, "")),
                                    checkboxIdsToErrorString.get(key));
                    // A group was stored for every checkbox set at the same time as its state.
                    // Every failing checkbox set is therefore listed in the toast when collection
                    // is on.
                    addToErrorMap(checkboxIdsToErrorGroup.get(key), checkboxIdsToErrorString.get(key), errorsGroupedByGroup);
                    errorMessagesMap.put(checkboxIdsToErrorString.get(key), errorMessage);
                    // Checkbox and radio sets never get an inline error; they appear only in the
                    // toast.
                    formValid = false;
                }
            }

            // Add any corresponding radio buttons to the errorsGroupedByGroup map to redraw and show errors for radio buttons.
            for (Enumeration<String> keys = unsetRadioIdsMap.keys(); keys.hasMoreElements();) {
                // Same pass as for checkboxes, over the radio sets built by both radio types.
                String key = keys.nextElement();
                // If no radio button of the set is checked, we add it to the errors map.
                if (!unsetRadioIdsMap.get(key)) {
                    int messageKeySeed = o_2.A();
                    int placeholderSeed = o_2.A();
                    String errorMsg = AppContext.getInstance().getString(o_2.B(3, 79,
                            messageKeySeed * 3 % messageKeySeed != 0 ? ButterKnife$1.b(114, "") : ""))
                            .replaceAll(o_2.B(5, 1,
                                    placeholderSeed * 3 % placeholderSeed == 0 ? "" : ViewCollections$1.b(110, 107, "")),
                                    radioButtonIdsToErrorString.get(key));
                    // A set with no stored group passes null and is skipped by addToErrorMap, as
                    // noted where groups are stored.
                    addToErrorMap(radioButtonIdsToErrorGroup.get(key), radioButtonIdsToErrorString.get(key), errorsGroupedByGroup);
                    errorMessagesMap.put(radioButtonIdsToErrorString.get(key), errorMsg);
                    formValid = false;
                }
            }
        }

        // Failure branch: nothing is sent, even for fields that passed their own checks.
        if (!formValid) {
            // Field validation: Toast.
            int headerSeed = o_2.A();
            // The toast header is a string resource. When it is not empty, TextUtils2.appendText
            // adds fixed text after it. Otherwise the toast starts directly with the list.
            String errorMessage = AppContext.getInstance().getString(o_2.B(6, 69,
                    headerSeed * 4 % headerSeed == 0 ? "" : StringTable.decode(65, "")));
            if (!errorMessage.equalsIgnoreCase("")) {
                StringBuilder builder = TextUtils2.newBuilder(errorMessage);
                int suffixSeed = o_2.A();
                errorMessage = TextUtils2.appendText(5, 49,
                        suffixSeed * 3 % suffixSeed == 0 ? "" : StringDecoder.decode(48, ""), builder);
            } else {
                errorMessage = "";
            }
            int groupSeed = o_2.A();
            // Template for each listed field: its placeholder receives the label, and the field's
            // message follows.
            String errorGroupMessage = AppContext.getInstance().getString(o_2.B(3, 84,
                    groupSeed * 5 % groupSeed != 0 ? Strings2.decode(38, 70, "") : ""));
            // A null template becomes empty text, so each line then holds only the message.
            if (errorGroupMessage == null) {
                errorGroupMessage = "";
            }
            // With collection off, no toast is shown at all, though the method still returns
            // false.
            if (shouldCollectErrors(baseUrl)) {
                // TreeMap keys come out ascending, so groups print lowest number first, and each
                // group's labels print in the order they were added. With group 0 holding A and B
                // and group 2 holding C, the toast reads the header, then lines for A, B and C,
                // each ending in a newline.
                Integer[] keys = errorsGroupedByGroup.keySet().toArray(new Integer[]{});
                for (Integer key : keys) {
                    ArrayList<String> errorsInGroup = errorsGroupedByGroup.get(key);
                    for (String errorMessageCode : errorsInGroup) {
                        int codeSeed = o_2.A();
                        // String.replace is literal, unlike the replaceAll calls above, so the
                        // label is inserted exactly as it is.
                        errorMessage = errorMessage.concat(errorGroupMessage.replace(o_2.B(1, 54,
                                codeSeed * 2 % codeSeed == 0 ? "" : StringDecoder.decode(21, "")), errorMessageCode))
                                .concat(errorMessagesMap.get(errorMessageCode)).concat("\n");
                    }
                }

                // LENGTH_LONG keeps the whole list on screen for the longer standard duration.
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG)
                        .show();
            }

            // Initialize for a new error message map / error group map.
            errorMessagesMap = new Hashtable<String, String>();
            errorsGroupedByGroup = new TreeMap<Integer, ArrayList<String>>();
        } else {
            // Form is valid: store the entered values.
            Enumeration<String> verifyDataEnumeration = ListenerRegistry.instance.listeners.keys();
            // A null id sends nothing. The valid branch is also reached when validation was
            // skipped for a null id, so the check is needed here too.
            if (targetUIComponentId != null) {

                // Holds the value for each send name. Checked values from checkboxes, combined
                // checkboxes and toggles with the same name are joined with no separator: "a" and
                // "b" become "ab". Radio values replace earlier ones.
                Hashtable<String, String> valuesToBeSent = new Hashtable<String, String>();
                // Names of unchecked boxes and toggles, each kept once. They are sent blank later,
                // but only if no checked member gave the name a value.
                ArrayList<String> valuesSentArray = new ArrayList<String>();
                // Counter key for each name; the first member that supplies one wins.
                Hashtable<String, String> counterValuesMapping = new Hashtable<String, String>();

                while (verifyDataEnumeration.hasMoreElements()) {
                    String each = verifyDataEnumeration.nextElement();
                    // Same scan and case-insensitive id filter as the validation pass.
                    List<ComponentViewHolder> holders = ListenerRegistry.instance.listeners.get(each);

                    if (holders != null) {
                        // If it's the same view.
                        for (ComponentViewHolder viewHolder : holders) {
                            String processorUIComponentId = viewHolder.attributeValue;
                            if ((processorUIComponentId != null) && (processorUIComponentId.equalsIgnoreCase(targetUIComponentId))) {
                                // Current viewHolder coincides with the passed targetUIComponentId for this call,
                                // if this is the one, let's take an action.

                                switch (viewHolder.type) {
                                    case 0:
                                    case 1:
                                        // Text fields are sent at once instead of through
                                        // valuesToBeSent. The attribute read here gives the entry
                                        // name; an absent or empty name means the text is not
                                        // sent.
                                        ConfigurationVisualComponentVTInput vtic = (ConfigurationVisualComponentVTInput)
                                                viewHolder.component;
                                        int sendEntrySeed = o_2.A();
                                        String sendDataScriptSendEntry = vtic.getAttribute(o_2.B(3, 20,
                                                sendEntrySeed * 4 % sendEntrySeed == 0 ? "" : CommonUtils.decode(104, 115, "")));

                                        TextInputView tiv = (TextInputView) viewHolder.getView();
                                        // The text is taken from the DialogScreen as is, after
                                        // validation has accepted it.
                                        String vtuiComponent = ((DialogScreen) tiv.getVTUIComponent()).getText();

                                        if (sendDataScriptSendEntry != null && !sendDataScriptSendEntry.isEmpty()) {
                                            ScriptRunner.getInstance().sendEntry(sendDataScriptSendEntry, vtuiComponent, configurationSession);
                                        }
                                        // Hide keypad.
                                        int serviceSeed = o_2.A();
                                        // The keyboard is hidden for every text field handled,
                                        // whether or not its entry was sent.
                                        InputMethodManager imm = (InputMethodManager)
                                                activity.getSystemService(o_2.B(6, 45,
                                                        serviceSeed * 4 % serviceSeed == 0 ? "" : ConfigurationProcessor.decode(72, 42, "")));
                                        // Flag 0 passes no extra hide options; the token ties the
                                        // request to the field's window.
                                        imm.hideSoftInputFromWindow(tiv.getWindowToken(), 0);
                                        break;

                                    case 5:
                                        // Checkbox values come from the view's tag; an untagged
                                        // checkbox sends nothing.
                                        CheckboxComponent vtcc = (CheckboxComponent) ViewTagReferences.getViewTag(viewHolder.getView());
                                        if (vtcc != null) {

                                            // The checkbox name is the send name, and getCountKey
                                            // gives its optional counter key.
                                            String errorTargetField = vtcc.getName();
                                            String errorTargetFieldValue = vtcc.getCountKey();
                                            if (errorTargetFieldValue != null && errorTargetField != null) {
                                                if (!counterValuesMapping.containsKey(errorTargetField))
                                                    counterValuesMapping.put(errorTargetField, errorTargetFieldValue);
                                            }

                                            // A null name skips both the value and the blank list.
                                            if (((CheckBoxView) viewHolder.getView()).isChecked() && errorTargetField != null) {
                                                // We've hit a checked checkbox.
                                                String vtuiComponentCheckbox = vtcc.getValue();

                                                if (valuesToBeSent.containsKey(errorTargetField)) {
                                                    valuesToBeSent.put(errorTargetField,
                                                            valuesToBeSent.get(errorTargetField) + "" +
                                                                    vtuiComponentCheckbox);
                                                } else {
                                                    // No values stored for this checkbox name.
                                                    valuesToBeSent.put(errorTargetField,
                                                            vtuiComponentCheckbox);
                                                }
                                            } else if (errorTargetField != null && !valuesSentArray.contains(errorTargetField)) {
                                                // Otherwise keep this checkbox's name once, so that it can be sent blank.
                                                valuesSentArray.add(errorTargetField);
                                            }
                                        }

                                        break;
                                    // Only a checked radio button contributes, keyed by its group.
                                    // If several in one group are checked, the last one scanned
                                    // wins.
                                    case 6:
                                        RadioView radioView = (RadioView)
                                                viewHolder.getView();
                                        if (radioView.isChecked()) {
                                            RadioButtonElement radioButton = (RadioButtonElement)
                                                    ViewTagReferences.getViewTag(viewHolder.getView());

                                            if (radioButton != null) {
                                                String name = radioButton.getGroup();
                                                String vtuiComponentRadio = radioButton.getValue();
                                                if (name != null)
                                                    valuesToBeSent.put(name, vtuiComponentRadio);
                                            }
                                        }
                                        break;
                                    case 7:
                                        RadioOptionView componentView = (RadioOptionView) viewHolder.getView();
                                        if (componentView.isChecked()) {
                                            RadioOptionPresenter radioOption = (RadioOptionPresenter)
                                                    ViewTagReferences.getViewTag(viewHolder.getView());

                                            if (radioOption != null) {
                                                // The send name for a radio option is its title, and
                                                // a checked option replaces any earlier value under
                                                // that name.
                                                String name = radioOption.getTitle();
                                                String vtuiComponentRadio = radioOption.getValue();
                                                if (name != null)
                                                    valuesToBeSent.put(name, vtuiComponentRadio);
                                            }
                                        }
                                        break;
                                    case 8:
                                        // Combined checkboxes are keyed by title and follow the
                                        // same join, blank and counter rules as plain checkboxes.
                                        CheckboxPresenter vtCombinedCheckbox = (CheckboxPresenter) ViewTagReferences.getViewTag(viewHolder.getView());
                                        if (vtCombinedCheckbox != null) {
                                            String name = vtCombinedCheckbox.getTitle();
                                            String errorTargetField = vtCombinedCheckbox.getCountKey();
                                            if (errorTargetField != null && name != null) {
                                                if (!counterValuesMapping.containsKey(name))
                                                    counterValuesMapping.put(name, errorTargetField);
                                            }

                                            if (((CheckboxWidget) viewHolder.getView()).isChecked() && name != null) {

                                                String vtuiComponentRadio = vtCombinedCheckbox.getValue();
                                                if (valuesToBeSent.containsKey(name)) {
                                                    valuesToBeSent.put(name,
                                                            valuesToBeSent.get(name) + "" +
                                                                    vtuiComponentRadio);
                                                } else {
                                                    // No values stored for this checkbox name.
                                                    valuesToBeSent.put(name,
                                                            vtuiComponentRadio);
                                                }
                                            } else if (name != null && !valuesSentArray.contains(name)) {
                                                // Otherwise keep this checkbox's name once, so that it can be sent blank.
                                                valuesSentArray.add(name);
                                            }
                                        }
                                        break;
                                    case 9:
                                        // Toggles follow the combined-checkbox rules, with the
                                        // checked state read from the ToggleView.
                                        TogglePresenter vtCombinedToggle = (TogglePresenter) ViewTagReferences.getViewTag(viewHolder.getView());
                                        if (vtCombinedToggle != null) {
                                            String name = vtCombinedToggle.getTitle();
                                            String errorTargetField = vtCombinedToggle.getCountKey();

                                            if (errorTargetField != null && name != null) {
                                                if (!counterValuesMapping.containsKey(name))
                                                    counterValuesMapping.put(name, errorTargetField);
                                            }

                                            if (((ToggleView) viewHolder.getView()).isChecked() && name != null) {

                                                String vtuiComponentRadio = vtCombinedToggle.getValue();
                                                if (valuesToBeSent.containsKey(name)) {
                                                    // Append
                                                    valuesToBeSent.put(name,
                                                            valuesToBeSent.get(name) + "" +
                                                                    vtuiComponentRadio);
                                                } else {
                                                    // No values stored for this name.
                                                    valuesToBeSent.put(name,
                                                            vtuiComponentRadio);
                                                }
                                            } else if (name != null && !valuesSentArray.contains(name)) {
                                                // Otherwise keep this name once, so that it can be sent blank.
                                                valuesSentArray.add(name);
                                            }
                                        }
                                        break;

                                    case 4:
                                        // Hidden values are sent at once under their own
                                        // entry-name attribute, with no join or counter.
                                        ConfigurationVisualComponentVTHidden se = (ConfigurationVisualComponentVTHidden) viewHolder.getComponent();
                                        int hiddenSendEntrySeed = o_2.A();
                                        String sendDataScriptSendEntryHidden = se.getAttribute(o_2.B(5, 20,
                                                hiddenSendEntrySeed * 4 % hiddenSendEntrySeed != 0 ? MessageUtils.decode(92, "") : ""));
                                        HiddenInput.HiddenView hiddenView = (HiddenInput.HiddenView) viewHolder.getView();
                                        String vtuiComponentHidden = hiddenView.value;

                                        // A null or empty entry name means the hidden value is not
                                        // sent.
                                        if (sendDataScriptSendEntryHidden != null && !sendDataScriptSendEntryHidden.isEmpty()) {
                                            ScriptRunner.getInstance().sendEntry(sendDataScriptSendEntryHidden, vtuiComponentHidden, configurationSession);
                                        }
                                        break;
                                }

                            }
                        }
                    }
                }

                // Send the collected values, and their counter values where one is mapped.
                Enumeration<String> counterEnum = valuesToBeSent.keys();
                // Hashtable enumeration order is unspecified, so the order of sendEntry calls
                // across names is not fixed.
                while (counterEnum.hasMoreElements()) {
                    String name = counterEnum.nextElement();
                    String vtuiComponentsStr = valuesToBeSent.get(name);
                    // Each name is sent once, with its full joined value.
                    ScriptRunner.getInstance().sendEntry(name, vtuiComponentsStr, configurationSession);
                    // When the name has a counter key, a second entry is sent under that key after
                    // the value.
                    if (counterValuesMapping.containsKey(name)) {
                        int countValues = valuesToBeSent.get(name).length() + 1 -
                                valuesToBeSent.get(name).replace("", "").length();
                        ScriptRunner.getInstance().sendEntry(counterValuesMapping.get(name),
                                String.valueOf(countValues), configurationSession);
                    }
                }

                // Send blank the unchecked names that got no value.
                for (String name : valuesSentArray) {
                    // A name that got a value from a checked member is skipped, so within one call
                    // a blank never overwrites a value that was sent.
                    if (!valuesToBeSent.containsKey(name)) {
                        ScriptRunner.getInstance().sendEntry(name, "", configurationSession);
                        if (counterValuesMapping.containsKey(name)) {
                            // The counter key is sent blank as well, not as zero.
                            ScriptRunner.getInstance().sendEntry(counterValuesMapping.get(name),
                                    "", configurationSession);
                        }
                    }
                }
            }
        }

        // True only when no check failed, and also true when targetUIComponentId was null.
        return formValid;
    }

}
