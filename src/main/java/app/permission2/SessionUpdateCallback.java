/*
 * Handles the analytics session update: on success it stores the event's session id and timestamp
 * as session info, and when the event reports an expired session it flags the service and runs its
 * expiry handling; errors are ignored.
 */
package app.permission2;

public final class SessionUpdateCallback implements ResultCallback2 {
    public final FeedbackService sessionManager;

    public SessionUpdateCallback(FeedbackService sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final void onSuccess(Object result) {
        AnalyticsEvent2 event = (AnalyticsEvent2) result;
        SessionDataManager dataManager = SessionDataManager.getInstance();
        dataManager.setSessionInfo(true, event.sessionId, event.timestamp);
        if (event.sessionExpired) {
            FeedbackService sessionManager = this.sessionManager;
            sessionManager.sessionExpired = true;
            FeedbackService.handleSessionExpired(sessionManager);
        }
    }

    @Override
    public final void onError(AppError error) {}
}
