package app.config.ui2;

import net.dorlevan.VTCommonActivity;

/** The input field of the secondary layout role. */
public final class SecondaryInputField extends DialogScreen {

    public SecondaryInputField(VTCommonActivity activity) {
        super(activity);
    }
}
