/*
 * Shows a non-cancelable error alert with one confirm button, building its text from a message, a
 * numeric code and an optional detail. The static shown flag lets only the first run produce a
 * dialog. Later runs of any instance return at once, and nothing here resets the flag.
 */
package app.controls;

import android.app.AlertDialog;

import androidx.appcompat.widget.o_2;
import androidx.datastore.preferences.protobuf.n;
import butterknife.ViewCollections$1;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.dialogs.ConfirmClickListener;
import template.StringTable;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

public final class DialogRunnable implements Runnable {
    public static boolean shown;
    public final DensityUtils activity;
    public final int code;
    public final String message;
    public final String detail;

    public DialogRunnable(int code, String message, String detail, DensityUtils activity) {
        this.message = message;
        this.detail = detail;
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (shown) return;
        ConfirmClickListener listener = new ConfirmClickListener();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        int seed = CommonUtils.seed();
        builder.setTitle(CommonUtils.transformChars(4, 52, seed * 3 % seed == 0 ? "" : StringDecoder.decode(124, "")));
        int code = this.code;
        String message = this.message;
        // A null or empty message is replaced by text looked up from the code.
        if (message == null || message.isEmpty()) {
            message = n.j(code);
        }
        int seed1 = CommonUtils.seed();
        // The code and detail are appended only when the message lacks a decoded marker; otherwise
        // the message is shown as is. For example, code 42 with message "Failed" gives "Failed",
        // then a separator, then "42".
        if (!message.contains(CommonUtils.transformChars(3, 99, seed1 * 4 % seed1 == 0 ? "" : ConfigurationProcessor.decodeText(122, 107, "")))) {
            int seed2 = CommonUtils.seed();
            message = TextUtils2.newBuilder(message).append(CommonUtils.transformChars(6, 72, seed2 * 3 % seed2 == 0 ? "" : StringTable.text(99, ""))).append(code).append("").toString();
            String detail = this.detail;
            // The detail comes after the code and is added only when it is non-empty.
            if (detail != null && !detail.isEmpty()) {
                int seed3 = CommonUtils.seed();
                message = TextUtils2.newBuilder(message).append(CommonUtils.transformChars(5, 46, seed3 * 5 % seed3 == 0 ? "" : o_2.B(17, 103, ""))).append(detail).append("").toString();
            }
        }
        builder.setMessage(message);
        int seed4 = CommonUtils.seed();
        builder.setPositiveButton(CommonUtils.transformChars(3, 6, seed4 * 2 % seed4 == 0 ? "" : ViewCollections$1.b(91, 63, "")), listener);
        builder.setCancelable(false);
        // Set before create and show, so the flag is already true if showing throws.
        shown = true;
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
