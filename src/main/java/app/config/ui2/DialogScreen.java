package app.config.ui2;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.mask.MaskedText;
import app.widget.InputField;
import net.dorlevan.VTCommonActivity;

/**
 * The text-input component of the server-driven UI: its input view (an InputField), the date mask and
 * picker dialog of a date field, the session key the form maps its text to, and the length check that
 * the form validator runs.
 */
public class DialogScreen extends ComponentPresenter {

    /** holds the component for the date picker's callback */
    public static final class Holder {
        public final DialogScreen screen;

        public Holder(DialogScreen screen) {
            this.screen = screen;
        }
    }

    public View inputView;
    public MaskedText dateMask;
    public Dialog activeDialog;
    public String mappedKey;
    public String screenName;
    public String screenType;
    public boolean dateChosen;
    public boolean styleApplied;
    public boolean textChanged;
    public int minLength;
    public int maxLength = Integer.MAX_VALUE;
    public String lengthMessage;

    public DialogScreen(VTCommonActivity activity) {
        this.activity = activity;
        this.context = activity;
    }

    @Override
    public View getView() {
        return inputView;
    }

    public void build() {
        if (inputView == null) {
            inputView = new InputField(this);
        }
        super.build();
        if (configuration != null) {
            screenName = configuration.getComponentName();
            screenType = configuration.getComponentType();
        }
    }

    public String getText() {
        EditText edit = editText();
        if (edit != null) {
            Editable text = edit.getText();
            return text == null ? "" : text.toString();
        }
        return dateMask != null ? dateMask.getMaskedText() : "";
    }

    public boolean isInputEmpty() {
        return getText().trim().isEmpty();
    }

    /** The message to show when the text is shorter or longer than the field allows; null when it fits. */
    public String checkTextLength(String key) {
        int length = getText().length();
        if (length < minLength || length > maxLength) {
            return lengthMessage != null ? lengthMessage : "";
        }
        return null;
    }

    public void refreshInput() {
        if (dateMask != null && editText() != null) {
            editText().setText(dateMask.getMaskedText());
        }
    }

    public void refreshState() {
        textChanged = false;
        notifyValueChanged();
    }

    /** The keyboard's done/next action leaves the field; other actions go on to the view. */
    public boolean handleEditorAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            View view = getView();
            if (view != null) {
                view.clearFocus();
            }
            return actionId == EditorInfo.IME_ACTION_DONE;
        }
        return false;
    }

    private EditText editText() {
        if (inputView instanceof InputField) {
            return ((InputField) inputView).editText;
        }
        return inputView instanceof EditText ? (EditText) inputView : null;
    }
}
