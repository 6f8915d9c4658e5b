package app.controls;

import net.dorlevan.VTCommonActivity;

public final class ClearStartedRunnable implements Runnable {
    public final VTCommonActivity activity;

    public ClearStartedRunnable(VTCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.started = false;
    }
}
