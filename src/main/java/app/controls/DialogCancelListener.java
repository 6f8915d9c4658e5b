/*
 * Dialog button handler that cancels the dialog, sends an event through the shared AppContext and
 * then closes that context.
 */
package app.controls;

import android.content.DialogInterface;

import butterknife.ButterKnife$1;
import template.StringTable;

// Listener for dialog cancel clicked
public final class DialogCancelListener implements DialogInterface.OnClickListener {

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        AppContext appContext = AppContext.getInstance();
        int seed = ButterKnife$1.a();
        appContext.sendEvent(ButterKnife$1.b(5, seed * 5 % seed == 0 ? "" : StringTable.decode(97, "")), null);
        // The singleton is fetched again here, and close runs only after the event has been sent.
        AppContext.getInstance().close();
    }
}
