/*
 * After a successful load, marks the feedback service as loaded and then asks it to refresh.
 */
package app.permission2;

public final class LoadSuccessListener implements ResourceLoader.LoadListener {
    public final FeedbackService svc;

    public LoadSuccessListener(FeedbackService svc) {
        this.svc = svc;
    }

    @Override
    public final void onSuccess() {
        this.svc.loaded = true;
        FeedbackService.refresh(this.svc);
    }
}
