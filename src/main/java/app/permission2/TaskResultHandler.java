/*
 * Resumes a TaskOwner after its token request completes. Both outcomes clear busy and resubmit the
 * owner's config, but only success first stores the response token in it, so a failure resubmits
 * with the previous token.
 */
package app.permission2;

public final class TaskResultHandler implements ResultCallback2 {
    public final TaskOwner owner;

    public TaskResultHandler(TaskOwner taskOwner) {
        this.owner = taskOwner;
    }

    @Override
    public final void onSuccess(Object result) {
        // Throws ClassCastException if the result is not a TaskResponse.
        TaskResponse response = (TaskResponse) result;
        this.owner.busy = false;
        this.owner.config.token = response.token;
        this.owner.submit(this.owner.config);
    }

    @Override
    public final void onError(AppError appError) {
        this.owner.busy = false;
        this.owner.submit(this.owner.config);
    }
}
