package app.config.ui2;

import net.dorlevan.VTCommonActivity;

/** The input field of no particular layout role. */
public final class DefaultInputField extends DialogScreen {

    public DefaultInputField(VTCommonActivity activity) {
        super(activity);
    }
}
