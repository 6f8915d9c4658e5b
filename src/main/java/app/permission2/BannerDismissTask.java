package app.permission2;

/** Dismisses a banner when its time is up. */
public final class BannerDismissTask implements Runnable {
    public final BannerController controller;

    public BannerDismissTask(BannerController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.dismiss();
    }
}
