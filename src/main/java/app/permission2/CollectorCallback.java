/*
 * Handles the outcome of a count read: a response drops this key from the owning service's store,
 * and an error cancels the manager entry named by the shared state.
 */
package app.permission2;

import org.json.JSONObject;

public final class CollectorCallback implements FeedbackManager.CountReading<Void> {

    public final FeedbackService owner;
    public final String key;
    public final SharedState request;

    public CollectorCallback(FeedbackService owner, String key, SharedState request) {
        this.owner = owner;
        this.key = key;
        this.request = request;
    }

    @Override
    public void onResponse(JSONObject result) {
        owner.store.remove(key);
    }

    @Override
    public void onError() {
        FeedbackManager.getInstance().cancel(request.name);
    }
}
