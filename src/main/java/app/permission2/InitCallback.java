/*
 * Finishes SDK start-up once the initialization result arrives, or reports the failure. On success
 * it marks the service ready and checks whether the SDK is disabled. It then posts the caller's
 * callback to the main thread, restores flags saved by the previous run, and wires up event
 * logging, analytics sessions, debug-form state, feedback sync and the locale or permission
 * refresh. The last step starts the target evaluator and flushes the journey. The work runs in
 * four consecutive try blocks; an exception logs its message and skips every later step.
 */
package app.permission2;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public final class InitCallback implements ResultCallback2 {

    public final FeedbackService initializer;
    public final ResultCallback listener;

    public InitCallback(final FeedbackService service, final ResultCallback callback) {

        this.initializer = service;
        this.listener = callback;
    }

    @Override
    public void onSuccess(final Object result) {

        // The result must be an InitResult; a missing result or missing config fails start-up with
        // status 7.
        final InitResult data = (InitResult) result;
        final ResultCallback callback = listener;
        final FeedbackService self = initializer;

        if (data == null || data.config == null) {

            FeedbackService.failInit(new ErrorStatus(7), callback);
            return;
        }

        final EvaluatorConfig config = data.config;

        Logger2.info("SDK init finished successfully");
        // The ready flags are set before the disabled check, so a disabled SDK is aborted with
        // status 16 after the state already reads ready.
        self.initializing = false;
        self.listenerFlag = true;
        self.state.ready = true;
        self.state.pending = false;

        if (self.isSdkDisabled(config)) {

            FeedbackService.abortInit(new ErrorStatus(16), callback, self);
            return;
        }

        // The caller hears of success here, before the remaining setup runs, so a later exception
        // does not reach the callback.
        if (callback != null)
            BackgroundExecutor.getInstance().mainThreadExecutor.execute(new CallbackRunnable(callback));

        final Journey journey = self.journey;
        final AppRecord appRecord = self.appRecord;

        // Values stored by the previous run, null when absent
        Boolean previousAnalytics;
        Boolean previousJourney;

        try {

            self.applyConfiguration(config);

            if (!self.registration.registered)
                FeedbackService.register(self.registration);

            final SharedPreferences analyticsPrefs = Prefs.getInstance().preferences;

            // Checking contains first keeps a missing key distinct from a stored false, leaving
            // the Boolean null when the key is absent.
            if (analyticsPrefs.contains("PREVIOUS_ANALYTICS_V2"))
                previousAnalytics = Prefs.getInstance().getBoolean(Prefs.PrefKey.PREVIOUS_ANALYTICS_V2);
            else previousAnalytics = null;

            final SharedPreferences journeyPrefs = Prefs.getInstance().preferences;

            if (journeyPrefs.contains("PREVIOUS_SEND_USER_JOURNEY"))
                previousJourney = Prefs.getInstance().getBoolean(Prefs.PrefKey.PREVIOUS_SEND_USER_JOURNEY);
            else previousJourney = null;

            Config.getInstance().update(config);
            // Logs a success event carrying the time elapsed since the service's start time.
            EventQueue.getInstance().log(EventQueue.Outcome.success, null, null, System.currentTimeMillis() - self.startTime);

        } catch (Exception exception) {

            Logger2.error(exception.getMessage());
            return;
        }

        // These values are declared outside the try blocks because later blocks read them.
        boolean debug;
        long endTime;
        Boolean debugForm;

        try {

            boolean requestInstall = config.settings.config.requestInstall;
            debug = config.settings.config.debugFlag != null && config.settings.config.debugFlag.enabled;

            final EventQueue queue = EventQueue.getInstance();
            final HashMap metadata = Telemetry.getInstance().getMetadata();
            queue.requestInstall = requestInstall;
            queue.configured = true;
            queue.debug = debug;
            queue.context.settings = config.settings.holder;
            queue.context.metadata = metadata;

            self.setDebugMode(debug);

            endTime = System.currentTimeMillis();
            // The same endTime is used again when telemetry is switched off further down.
            final AnalyticsSession session = new AnalyticsSession(self.context, previousAnalytics, previousJourney, endTime, new SessionUpdateCallback(self));
            session.send(session.previousAnalytics, session.previousUserJourney, endTime, null, session.context, session.callback);

            // Both missing-event entries are cleared once the session has been sent.
            Prefs.getInstance().putString(Prefs.PrefKey.MISSING_EVENTS, null);
            Prefs.getInstance().putString(Prefs.PrefKey.MISSING_EVENTS_V2, null);
            self.sessionTracker.startSession();

            appRecord.load(new SuccessListener(self));
            AppRecord.reset();

            debugForm = self.debugForm;

        } catch (Exception exception) {

            Logger2.error(exception.getMessage());
            return;
        }

        boolean localeChanged;
        boolean feedbackEnabled;
        boolean permissionsChanged;

        try {

            // An explicit debug-form value wins. Otherwise a stored true flag is reset to false
            // when no debug change is pending.
            if (debugForm != null) self.setDebugForm(debugForm);

            else if (!self.debugPending &&
                Prefs.getInstance().getBoolean(Prefs.PrefKey.IS_DEBUG_FORM))
                self.setDebugForm(false);

            // The flag is read again so that the sync sees any reset made just above.
            boolean formDebug = Prefs.getInstance().getBoolean(Prefs.PrefKey.IS_DEBUG_FORM);
            FeedbackManager.getInstance().sync(config, formDebug, new FeedbackSyncTask(self));

            localeChanged = LocaleManager.getInstance().pending.first;
            feedbackEnabled = FeedbackManager.getInstance().feedbackEnabled;
            permissionsChanged = self.deviceChecker.check();

        } catch (Exception exception) {

            Logger2.error(exception.getMessage());
            return;
        }

        try {

            // A cached result with a locale or permission change applies the change and starts
            // sampling directly. A fresh result with a change requests resources instead. Without
            // feedback or without a change, sampling starts from the config.
            if (data.fromCache && feedbackEnabled && (localeChanged || permissionsChanged)) {

                if (localeChanged) LocaleManager.getInstance().set(LocaleManager.getInstance().pending.second);
                if (permissionsChanged) LocaleManager.getInstance().apply(Locale.getDefault());

                FeedbackManager.getInstance().startSampling(config.sampling);
            }

            else if (feedbackEnabled && (localeChanged || permissionsChanged)) {

                // The tag is the pending locale when the locale changed. For example, with only a
                // permission change it becomes the default locale's string, such as "en_US".
                String tag = null;

                if (localeChanged) {

                    tag = LocaleManager.getInstance().pending.second;
                    LocaleManager.getInstance().set(tag);
                }

                if (permissionsChanged) {

                    if (!localeChanged) tag = Locale.getDefault().toString();
                    LocaleManager.getInstance().apply(Locale.getDefault());
                }

                FeedbackManager.getInstance().requestResources(new CollectorCallback(self, tag, config));
            }

            else FeedbackManager.getInstance().startSampling(config.sampling);

            // Only after the feedback path is chosen are the event queue, remote config, evaluator
            // and locale manager marked initialized.
            EventQueue.getInstance().onInitialized();
            RemoteConfig.getInstance().initialized = true;

            TargetEvaluatorManager.getInstance().startEvaluator(config);

            LocaleManager.getInstance().ready = true;

            Telemetry.getInstance().setEnabled(false, null, endTime);

            ListenerRegistry.getInstance().setEnabled(self.listenerFlag);

            ArrayList<ActivityTracker.TimeListener> listeners = ActivityTracker.getInstance().timeListeners;
            // The service registers itself for time callbacks only if the tracker's listener list
            // exists.
            if (listeners != null) listeners.add(self);

            self.saveConfiguration(config);
            self.updateDebug(debug);
            EventQueue.getInstance().processQueue();

            HashMap<Journey.ActionType, SyncHandler> actions = journey.actions;

            if (actions != null) {

                // The user-journey handler gets this service as its listener before the journey is
                // flushed.
                SyncHandler handler = actions.get(Journey.ActionType.UserJourneyAction);
                if (handler != null) handler.setListener(self);
            }

            journey.flush();

        } catch (Exception exception) {

            Logger2.error(exception.getMessage());
        }
    }

    @Override
    public void onError(final AppError error) {

        final ResultCallback callback = listener;
        final FeedbackService self = initializer;

        // The error is reported before the state is reset.
        FeedbackService.onInitError(self, error, callback);
        self.resetState();
        self.initializing = false;
        // Ready falls back to listenerFlag, so it stays true if an earlier successful start-up set
        // that flag.
        self.state.ready = self.listenerFlag;
        self.state.pending = false;
    }
}
