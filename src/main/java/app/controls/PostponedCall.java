/*
 * Runnable that calls refresh on the held DensityUtils activity each time it runs.
 */
package app.controls;

public final class PostponedCall implements Runnable {
    public final DensityUtils activity;

    public PostponedCall(DensityUtils activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.refresh();
    }
}
