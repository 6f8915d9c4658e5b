package app.permission2;

/** An analytics session: submits the session record until the limit, one result at a time. */
public final class AnalyticsSession {
    public final Object context;
    public final Boolean previousAnalytics;
    public final Boolean previousUserJourney;
    public final long time;
    public final ResultCallback2 callback;
    public int submittedCount;
    public int submissionLimit = 1;
    public String sessionId;
    public Object requestContext;
    public Object requestTarget;
    public Object requestBody;
    public Object requestOptions;

    public AnalyticsSession(Object context, Boolean previousAnalytics, Boolean previousUserJourney, long time, ResultCallback2 callback) {
        this.context = context;
        this.previousAnalytics = previousAnalytics;
        this.previousUserJourney = previousUserJourney;
        this.time = time;
        this.callback = callback;
    }

    public void send(Boolean previousAnalytics, Boolean previousUserJourney, long time, Object continuation,
                     Object context, ResultCallback2 callback) {
        Prefs.getInstance().putBoolean(Prefs.PrefKey.PREVIOUS_ANALYTICS_V2, true);
        Prefs.getInstance().putBoolean(Prefs.PrefKey.PREVIOUS_SEND_USER_JOURNEY, JourneySettings.isEnabled());
        sessionId = Prefs.getString(Prefs.PrefKey.SESSION_ID, null);
        submit(context, null, null, continuation, null, 0);
    }

    /** One submission; AnalyticsSubmitCallback chains the next. */
    public void submit(Object context, Object target, Object body, Object continuation, Object options, int count) {
        requestContext = context;
        requestTarget = target;
        requestBody = body;
        requestOptions = options;
        AnalyticsEvent2 result = new AnalyticsEvent2(sessionId, System.currentTimeMillis());
        result.continuation = continuation;
        new AnalyticsSubmitCallback(this).onSuccess(result);
    }
}
