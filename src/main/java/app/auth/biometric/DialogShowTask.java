/*
 * Runnable that FingerprintDialog.authenticate4 posts to the main thread to show the owner's
 * dialog; it does nothing if the dialog is not built yet or is already showing.
 */
package app.auth.biometric;

import android.app.Dialog;

public final class DialogShowTask implements Runnable {
    public final FingerprintDialog owner;
    public DialogShowTask(FingerprintDialog owner0) {
        this.owner = owner0;
    }
    @Override
    public void run() {
        FingerprintDialog self = owner;
        if (self.dialog != null) {
            Dialog d = self.dialog;
            if (!d.isShowing()) {
                self.dialog.show();
            }
        }
    }
}
