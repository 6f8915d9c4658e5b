package app.permission2;

import android.content.DialogInterface;
import android.content.MutableContextWrapper;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * Wraps the AlertDialog builder so that each optional part is applied only when it is given.
 */
public final class DialogBuilder extends AlertDialog.Builder {

    /**
     * Constructs a dialog via builder pattern. Some sanity null checks applied.
     *
     * @param mutableContextWrapper Holds on to the activity context.
     * @param theme                 Theme to be applied to the dialog
     * @param positiveButtonName    Name of prompt on positive button
     * @param negativeButtonName    Name of the prompt on negative button
     * @param neutralButtonName     Name of the prompt on neutral button
     * @param title                 Title of the dialog
     * @param message               Message of the dialog box
     * @param positiveListener      Listener for positive button click
     * @param negativeListener      Listener for negative button click
     * @param neutralListener       Listener for neutral button click
     * @param dismissListener       Listener for dialog dismiss
     */
    public DialogBuilder(MutableContextWrapper mutableContextWrapper, int theme,
                         String positiveButtonName,
                         String negativeButtonName,
                         String neutralButtonName,
                         String title,
                         String message,
                         DialogInterface.OnClickListener positiveListener,
                         DialogInterface.OnClickListener negativeListener,
                         DialogController.Listeners.OnClickListener neutralListener,
                         DialogController.Listeners.OnDismissListener dismissListener) {
        super(mutableContextWrapper, theme);
        // An empty or null title is skipped, so the dialog is built without a title.
        if (!TextUtils.isEmpty(title)) {
            try {
                super.setTitle(title);
            }
            catch(Exception e)
            {
                Logger2.debug(e.getMessage());
            }
        }

        if (!TextUtils.isEmpty(message)) {
            try {
                super.setMessage(message);
            }
            catch(Exception e)
            {
                Logger2.debug(e.getMessage());
            }
        }

        // A button is added only when its listener is non-null. A button name given without a
        // listener is ignored.
        if (positiveListener != null) {
            try {
                super.setPositiveButton(positiveButtonName, positiveListener);
            }
            catch(Exception e)
            {
                Logger2.debug(e.getMessage());
            }
        }

        if (negativeListener != null) {
            try {
                super.setNegativeButton(negativeButtonName, negativeListener);
            }
            catch(Exception e)
            {
                Logger2.debug(e.getMessage());
            }
        }

        if (neutralListener != null) {
            try {
                super.setNeutralButton(neutralButtonName, neutralListener);
            }
            catch(Exception e)
            {
                Logger2.debug(e.getMessage());
            }
        }

        // The dismiss listener is registered only when given.
        if (dismissListener != null) {
            try {
                super.setOnDismissListener(dismissListener);
            }
            catch(Exception e)
            {
                Logger2.debug(e.getMessage());
            }
        }
    }
}
