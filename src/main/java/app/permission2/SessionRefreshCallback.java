/*
 * Handles the result of a session refresh. On success it either shuts the SDK off, when the
 * returned configuration marks it disabled, or applies that configuration across the analytics,
 * event queue, feedback, locale and session singletons and reports a successful refresh with the
 * start and end times. On error it reports failure, marks the service's refresh as failed, resets
 * remote config and empties the feedback manager's forms, rules, pending and queued items.
 */
package app.permission2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

public final class SessionRefreshCallback implements ResultCallback2 {
    public final FeedbackService sessionManager;
    public final long startTime;
    public final long endTime;

    public SessionRefreshCallback(FeedbackService sessionManager, long startTime, long endTime) {
        this.sessionManager = sessionManager;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void onSuccess(Object result) {
        InitResult initResult = (InitResult) result;
        EvaluatorConfig configuration = initResult.config;
        Logger2.info("Refresh session success");
        FeedbackService sessionManager = this.sessionManager;
        if (sessionManager.isSdkDisabled(configuration)) {
            RemoteConfig.getInstance().reset();
            // Disable the evaluator directly, or remember the state until one exists
            TargetEvaluatorManager evaluatorManager = TargetEvaluatorManager.getInstance();
            SessionCallback evaluator = evaluatorManager.evaluator;
            if (evaluator != null) {
                evaluator.setEnabled(false);
            } else {
                evaluatorManager.enabled = false;
            }
            Logger2.error("SDK functionality has been turned off");
        } else {
            long startTime = this.startTime;
            long endTime = this.endTime;
            FeedbackService service = this.sessionManager;
            AppRecord appEventRecord = service.appRecord;
            // Any exception below is only logged, so a failure partway leaves earlier steps
            // applied and skips the success report.
            try {
                EvaluatorConfig config = initResult.config;
                service.applyConfiguration(config);


                // Each previous flag stays null unless its key exists in preferences, so an unset
                // preference is passed as null, not false.
                Boolean prevAnalyticsv2 = null;
                Boolean prevUserJourney = null;
                if (Prefs.getInstance().preferences.contains("PREVIOUS_ANALYTICS_V2")) {
                    prevAnalyticsv2 = Prefs.getInstance().getBoolean(Prefs.PrefKey.PREVIOUS_ANALYTICS_V2);
                }

                if (Prefs.getInstance().preferences.contains("PREVIOUS_SEND_USER_JOURNEY")) {
                    prevUserJourney = Prefs.getInstance().getBoolean(Prefs.PrefKey.PREVIOUS_SEND_USER_JOURNEY);
                }

                // This one timestamp is shared by the analytics session, its send and the session
                // info set further down.
                long updateTimeMillis = System.currentTimeMillis();

                // SessionUpdateCallback, built with this service, is the handler given to the
                // analytics session.
                AnalyticsSession analyticsSession = new AnalyticsSession(
                    service.context
                    , prevAnalyticsv2
                    , prevUserJourney
                    , updateTimeMillis
                    , new SessionUpdateCallback(service)
                );
                analyticsSession.send(
                    analyticsSession.previousAnalytics
                    , analyticsSession.previousUserJourney
                    , updateTimeMillis
                    , null
                    , analyticsSession.context
                    , analyticsSession.callback
                );

                Config.getInstance().update(config);

                EvaluatorSettings evaluatorSettings = config.settings;
                SamplingConfig sampling = config.sampling;

                // Event queue settings change only when the configuration carries settings;
                // otherwise the queue keeps its previous state, including its configured flag.
                if (evaluatorSettings != null) {
                    boolean journeyEnabled = evaluatorSettings.features.userJourneyEnabled;
                    SampleOverride forcedSample = evaluatorSettings.features.sampleOverride;
                    // Sampling is forced only when an override exists and is enabled; a null
                    // override counts as not forced.
                    boolean isForced = false;
                    if (forcedSample != null && forcedSample.enabled) {
                        isForced = true;
                    }
                    EventQueue eventQueue = EventQueue.getInstance();
                    ErrorLogger errorLogger = evaluatorSettings.errorLogger;
                    HashMap commonPayload = SessionDataManager.getInstance().getCommonPayload();
                    eventQueue.userJourneyEnabled = journeyEnabled;
                    eventQueue.configured = true;
                    eventQueue.forced = isForced;
                    eventQueue.errorReporting.logger = errorLogger;
                    eventQueue.errorReporting.commonPayload = commonPayload;
                }

                // Both missing-event preferences are set to null after the new configuration is
                // applied.
                Prefs.getInstance().setValue(Prefs.PrefKey.MISSING_EVENTS, null);
                Prefs.getInstance().setValue(Prefs.PrefKey.MISSING_EVENTS_V2, null);

                // getClass here, and on journeySettings below, only throws if the field is null;
                // the calls that follow are static.
                service.sessionTracker.getClass();
                SessionTracker.startSession();
                appEventRecord.load(new LoadSuccessListener(service));
                AppRecord.flush();


                Boolean isDebug = Prefs.getInstance().getBoolean(Prefs.PrefKey.IS_DEBUG_FORM);
                FeedbackManager.getInstance().sync(config, isDebug, new FeedbackSyncTask(service));


                boolean feedbackOn = FeedbackManager.getInstance().feedbackEnabled;

                service.journeySettings.getClass();
                boolean sendUserJourney = JourneySettings.isEnabled();

                // Three cases: a cached result with feedback and user journey both on applies the
                // default locale and starts sampling at once; a fresh result with both on captures
                // the locale string before applying it and requests resources with a
                // CollectorCallback instead of sampling here; anything else starts sampling
                // directly. For example fromCache false, feedback on, journey off takes the last
                // branch.
                if (initResult.fromCache && feedbackOn && sendUserJourney) {
                    LocaleManager.getInstance().apply(Locale.getDefault());
                    FeedbackManager.getInstance().startSampling(sampling);
                } else if (feedbackOn && sendUserJourney) {
                    String savedLocale = Locale.getDefault().toString();
                    LocaleManager.getInstance().apply(Locale.getDefault());

                    FeedbackManager.getInstance().requestResources(new CollectorCallback(service, savedLocale, config));
                } else {
                    FeedbackManager.getInstance().startSampling(sampling);
                }

                // Unlike SessionUpdateCallback, which passes true and the event's session id, this
                // passes false and no id, with the shared timestamp.
                SessionDataManager.getInstance().setSessionInfo(false, null, updateTimeMillis);
                service.saveConfiguration(config);

                SessionTracker.updateSessionStats();

                // Reached only when every step above succeeded; after a thrown exception this
                // callback reports nothing for the refresh.
                service.reportRefresh(EventQueue.Outcome.success, startTime, endTime);
                Logger2.info("SDK refresh session finished successfully");
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }
    }

    @Override
    public final void onError(AppError error) {
        Logger2.error("Refresh session failed " + error.getDescription());
        this.sessionManager.reportRefresh(EventQueue.Outcome.failure, this.startTime, this.endTime);
        this.sessionManager.refreshFailed = true;
        RemoteConfig.getInstance().reset();
        // Each collection is null-checked and cleared in place rather than replaced, so anything
        // holding the same instances sees them emptied.
        FeedbackManager feedbackManager = FeedbackManager.getInstance();
        LinkedHashMap<String, FormEntry> forms = feedbackManager.forms;
        if (forms != null) {
            forms.clear();
        }
        LinkedHashMap<String, RuleEntry> rules = feedbackManager.rules;
        if (rules != null) {
            rules.clear();
        }
        ArrayList pendingItems = feedbackManager.pendingItems;
        if (pendingItems != null) {
            pendingItems.clear();
        }
        ArrayList queuedItems = feedbackManager.queuedItems;
        if (queuedItems != null) {
            queuedItems.clear();
        }
    }
}
