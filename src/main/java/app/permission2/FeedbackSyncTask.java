/*
 * On each sync callback, pulls the current form configs from the FeedbackManager singleton and
 * hands the list to the static ConfigState.update, keeping the constructing FeedbackService as
 * owner.
 */
package app.permission2;

import java.util.ArrayList;

public final class FeedbackSyncTask implements SyncListener {
    public final FeedbackService owner;

    public FeedbackSyncTask(FeedbackService feedbackService) {
        super();
        this.owner = feedbackService;
    }

    @Override
    public final void uploadPendingFeedback() {
        ConfigState state = owner.configState;
        FeedbackManager mgr = FeedbackManager.getInstance();
        ArrayList<FormConfig> updatedConfigs = mgr.getForms();
        ConfigState.update(updatedConfigs);
    }
}
