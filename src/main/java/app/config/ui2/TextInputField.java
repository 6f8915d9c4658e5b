package app.config.ui2;

import net.dorlevan.VTCommonActivity;

/** A text input field. */
public final class TextInputField extends DialogScreen {

    public TextInputField(VTCommonActivity activity) {
        super(activity);
    }
}
