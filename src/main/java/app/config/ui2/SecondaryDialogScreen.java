package app.config.ui2;

import net.dorlevan.VTCommonActivity;

/** The second text-input kind that the layout loader builds; it differs from DialogScreen only in its configuration. */
public final class SecondaryDialogScreen extends DialogScreen {

    public SecondaryDialogScreen(VTCommonActivity activity) {
        super(activity);
    }
}
