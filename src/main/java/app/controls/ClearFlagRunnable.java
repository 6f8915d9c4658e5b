/*
 * Runnable that clears window flag bit 16 on the held activity, reversing SetFlagRunnable, while
 * other window flags stay unchanged.
 */
package app.controls;

import net.dorlevan.VTCommonActivity;

public final class ClearFlagRunnable implements Runnable {
    public final VTCommonActivity activity;

    public ClearFlagRunnable(VTCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VTCommonActivity activity = this.activity;
        activity.getWindow().clearFlags(16);
    }
}
