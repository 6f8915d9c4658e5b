/*
 * Runnable that sets window flag bit 16 on the held activity. The mask limits the change to that
 * bit, and ClearFlagRunnable removes it.
 */
package app.controls;

import net.dorlevan.VTCommonActivity;

public final class SetFlagRunnable implements Runnable {
    public final VTCommonActivity activity;

    public SetFlagRunnable(VTCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VTCommonActivity activity = this.activity;
        activity.getWindow().setFlags(16, 16);
    }
}
