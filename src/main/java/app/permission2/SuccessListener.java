/*
 * When a resource load succeeds, marks the owning FeedbackService ready and then calls its static
 * refresh, so refresh sees the ready flag already set.
 */
package app.permission2;

public final class SuccessListener implements ResourceLoader.LoadListener {
    public final FeedbackService owner;

    public SuccessListener(FeedbackService medalliaDigitalIntercept) {
        this.owner = medalliaDigitalIntercept;
    }

    @Override
    public final void onSuccess() {
        this.owner.ready = true;
        FeedbackService.refresh(this.owner);
    }
}
