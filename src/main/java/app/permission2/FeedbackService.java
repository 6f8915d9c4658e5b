package app.permission2;

import android.app.Application;

import java.util.HashMap;
import java.util.Locale;

import app.context2.ContextHolder;

/** The SDK controller: init and refresh state, and how results reach the host's callback. */
public final class FeedbackService implements ActivityTracker.TimeListener, Finishable {
    public static FeedbackService instance;
    public final InitStatus initStatus = new InitStatus();
    public final State state = new State();
    public final Registration registration = new Registration();
    public final DeviceInfo deviceInfo = new DeviceInfo();
    public final DeviceChecker deviceChecker = new DeviceChecker();
    public final SessionTracker sessionTracker = new SessionTracker();
    public final JourneySettings journeySettings = new JourneySettings();
    public final Journey journey = new Journey();
    public final AppRecord appRecord = new AppRecord();
    public final HashMap<String, Object> store = new HashMap<>();
    public ConfigState configState;
    public Object context;
    public long initStartedAt;
    public long startTime = System.currentTimeMillis();
    public boolean initInProgress;
    public boolean initialized;
    public boolean initializing;
    public boolean listenerFlag;
    public boolean enabled = true;
    public boolean ready;
    public boolean loaded;
    public boolean sessionExpired;
    public boolean refreshFailed;
    public boolean debugPending;
    public Boolean debugForm;
    public boolean debug;

    public static FeedbackService getInstance() {
        if (instance == null) {
            instance = new FeedbackService();
        }
        return instance;
    }

    public static void notifyError(ErrorStatus status, ResultCallback callback, FeedbackService service) {
        post(status, callback);
    }

    public static void notifyStatus(ErrorStatus status, ResultCallback callback, FeedbackService service) {
        post(status, callback);
    }

    public static void failInit(ErrorStatus status, ResultCallback callback) {
        post(status, callback);
    }

    /** The configuration turned the SDK off: init ends with the status. */
    public static void abortInit(ErrorStatus status, ResultCallback callback, FeedbackService service) {
        service.resetState();
        post(status, callback);
    }

    public static void notifyInitError(FeedbackService service, InitError error, ResultCallback callback) {
        post(new ErrorStatus(statusOf(error)), callback);
    }

    public static void onInitError(FeedbackService service, AppError error, ResultCallback callback) {
        Logger2.error("SDK init failed " + error.getDescription());
        post(new ErrorStatus(statusOf(error)), callback);
    }

    /** Status codes from 20 on name the AppError type, in its declaration order. */
    public static int statusOf(AppError error) {
        return 20 + error.type.ordinal();
    }

    public static void post(ErrorStatus status, ResultCallback callback) {
        if (callback != null) {
            BackgroundExecutor.getInstance().mainThreadExecutor.execute(() -> callback.onError(status));
        }
    }

    public static void clearLocalStorage(FeedbackService service) {
        ConfigStorage.deleteLocalConfiguration(true);
        Prefs.getInstance().setValue(Prefs.PrefKey.ACCESS_TOKEN, null);
        Prefs.getInstance().setValue(Prefs.PrefKey.DEVICE_ID, null);
    }

    /** Follows the host's activities from now on. */
    public static void register(Registration registration) {
        Object application = ContextHolder.getInstance().primary;
        if (application instanceof Application) {
            ((Application) application).registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
            registration.registered = true;
        }
    }

    /** Once ready and the record is loaded, what waited is sent. */
    public static void refresh(FeedbackService service) {
        if (service.ready && service.loaded) {
            EventQueue.getInstance().flush();
        }
    }

    /** An expired session fetches the configuration again. */
    public static void handleSessionExpired(FeedbackService service) {
        long now = System.currentTimeMillis();
        service.sessionExpired = false;
        Config.getInstance().fetch(new SessionRefreshCallback(service, now, now));
    }

    public void cleanup() {
        AppState.getInstance().primaryConfig = null;
        AppState.getInstance().secondaryConfig = null;
    }

    /** A killed configuration is stored, so that the next init honours it. */
    public boolean isSdkDisabled(EvaluatorConfig config) {
        if (config.sdkConfig == null || !config.sdkConfig.killed) {
            return false;
        }
        Prefs prefs = Prefs.getInstance();
        prefs.putBoolean(Prefs.PrefKey.IS_SDK_KILLED, true);
        prefs.putBoolean(Prefs.PrefKey.SHOULD_CHECK_OS, config.sdkConfig.checkOs);
        prefs.putLong(Prefs.PrefKey.SDK_RECOVER_TIMESTAMP, config.sdkConfig.recoverTimestamp);
        prefs.putLong(Prefs.PrefKey.SDK_KILL_TIMESTAMP, System.currentTimeMillis());
        return true;
    }

    public void applyConfiguration(EvaluatorConfig config) {
        initialized = true;
        initInProgress = false;
        initStatus.initialized = true;
        initStatus.initializing = false;
        Config.getInstance().update(config);
    }

    public void saveConfiguration(EvaluatorConfig config) {
        configState = new ConfigState(null);
        configState.name = config.name;
    }

    public void setDebugMode(boolean debug) {
        this.debug = debug;
    }

    public void setDebugForm(boolean debugForm) {
        Prefs.getInstance().putBoolean(Prefs.PrefKey.IS_DEBUG_FORM, debugForm);
    }

    public void updateDebug(boolean debug) {
        EventQueue.getInstance().debug = debug;
    }

    public void resetState() {
        initInProgress = false;
        initStatus.initialized = initialized;
        initStatus.initializing = false;
    }

    public void reportRefresh(EventQueue.Outcome outcome, long start, long end) {
        EventQueue.getInstance().log(outcome, null, null, end - start);
    }

    /** A long stay in background ends the session. */
    @Override
    public void onBackgroundTime(long time) {
        if (initialized && time >= Config.getInstance().refreshInterval) {
            sessionExpired = true;
            handleSessionExpired(this);
        }
    }

    @Override
    public void finish() {
        journey.flush();
    }

    public static final class InitStatus {
        public boolean initialized;
        public boolean initializing;
    }

    public static final class State {
        public boolean ready;
        public boolean pending;
    }

    public static final class Registration {
        public boolean registered;
    }

    /** Tells whether the device locale changed since the last check. */
    public static final class DeviceChecker {
        public Locale last;

        public boolean check() {
            Locale now = Locale.getDefault();
            boolean changed = last != null && !now.equals(last);
            last = now;
            return changed;
        }
    }
}
