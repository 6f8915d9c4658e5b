package app.config.ui2;

import net.dorlevan.VTCommonActivity;

/** The input field of the primary layout role. */
public final class PrimaryInputField extends DialogScreen {

    public PrimaryInputField(VTCommonActivity activity) {
        super(activity);
    }
}
