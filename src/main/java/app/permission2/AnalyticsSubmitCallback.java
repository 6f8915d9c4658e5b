/*
 * Handles each result of an analytics session's submission: it counts the success, hands the
 * result to the session's callback, and submits again with the result's continuation. When the
 * session's limit is reached or the result's session id differs, the result is marked final and
 * nothing more is submitted. Errors go straight to the session callback.
 */
package app.permission2;

public final class AnalyticsSubmitCallback implements ResultCallback2 {

    public final AnalyticsSession session;


    public AnalyticsSubmitCallback(AnalyticsSession session) {
        this.session = session;
    }


    @Override
    public final void onSuccess(Object obj) {
        AnalyticsEvent2 result = (AnalyticsEvent2) obj;

        session.submittedCount += 1;
        Logger2.info("Analytics V2 submitted successfully " + session.submittedCount + "/" + Config.getInstance().maxAnalyticsSubmissions);

        // Once the limit is reached or the result belongs to another session, pass it on as final.
        if (session.submittedCount >= session.submissionLimit || result.sessionId != session.sessionId) {
            result.isFinal = true;
            session.callback.onSuccess(result);
            return;
        }

        session.callback.onSuccess(result);

        // The updated count is passed along, so the next round continues from this total.
        session.submit(session.requestContext, session.requestTarget, session.requestBody, result.continuation, session.requestOptions, session.submittedCount);
    }

    @Override
    public final void onError(AppError e) {
        session.callback.onError(e);
    }
}
