package app.config.ui2;

import android.app.Dialog;
import android.content.Context;

/** The dialog a popup component shows its content in; a modal one is not cancelled by a touch outside. */
public final class PopupDialog extends Dialog {

    public PopupDialog(Context context, boolean modal) {
        super(context);
        setCanceledOnTouchOutside(!modal);
    }
}
