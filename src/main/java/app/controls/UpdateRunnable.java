package app.controls;

import net.dorlevan.contract.UpdateManager;

public final class UpdateRunnable implements Runnable {
    public final UpdateManager updateManager;

    public UpdateRunnable(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public final void run() {
        updateManager.startUpdate();
    }
}
