package app.permission2;

import android.content.DialogInterface;

/** The listener types of the SDK's dialogs. */
public final class DialogController {
    public static final class Listeners {
        public interface OnClickListener extends DialogInterface.OnClickListener {
        }

        public interface OnDismissListener extends DialogInterface.OnDismissListener {
        }
    }
}
