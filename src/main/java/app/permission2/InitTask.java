/*
 * Runs one SDK initialization pass against a shared FeedbackService. It first turns away
 * overlapping runs and enforces a kill switch kept in Prefs. It then refreshes device properties
 * and wipes local storage when the stored SDK or OS version differs. Next it parses and persists
 * the API token, logs an Init event and writes staged pref values to storage. Finally it loads
 * Config and fetches it with an InitCallback. State is shared through the service's initInProgress
 * and initStatus fields, AppState.primaryConfig and Prefs.
 */
package app.permission2;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import app.context2.ContextHolder;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class InitTask extends Task2 {
    public final FeedbackService service;
    public final String apiToken;
    public final ResultCallback listener;

    public InitTask(FeedbackService service, ResultCallback listener, String apiToken) {
        super();
        this.service = service;
        this.listener = listener;
        this.apiToken = apiToken;
    }

    @Override
    public final void run() {
        String storedVersion;
        // The start time is stamped before the overlap check, so a rejected call still overwrites
        // it.
        service.initStartedAt = System.currentTimeMillis();
        ResultCallback listener = this.listener;

        // Only one init may be active at a time. This early return happens before initInProgress
        // is set, so it leaves the running pass's flags untouched.
        if (service.initInProgress) {
            FeedbackService.notifyError(new ErrorStatus(13), listener, service);
            return;
        }

        {
            // 处理SDK被杀逻辑
            if (Prefs.getInstance().getBoolean(Prefs.PrefKey.IS_SDK_KILLED)) {
                Prefs.getInstance().getClass();
                boolean is_killed = Prefs.getBoolean(Prefs.PrefKey.IS_SDK_KILLED);
                Prefs.getInstance().getClass();
                boolean should_check_os_version = Prefs.getBoolean(Prefs.PrefKey.SHOULD_CHECK_OS);
                Prefs.getInstance().getClass();
                Long sdk_recover_timestamp = Prefs.getLong(Prefs.PrefKey.SDK_RECOVER_TIMESTAMP, 0L);

                // Init may proceed only if the stored SDK version differs from 4.0.2, or the OS
                // release changed while SHOULD_CHECK_OS is set, or the recover time has been
                // reached. A recover timestamp of -1 blocks indefinitely. Example: timestamp 1000
                // with now 999 stays blocked, while now 1000 runs, because equality passes.
                boolean canRun = false;
                if (is_killed) {
                    Prefs.getInstance().getClass();
                    storedVersion = Prefs.getString(Prefs.PrefKey.LAST_SDK_VERSION, "");

                    if (storedVersion.equals("4.0.2")) {
                        if (should_check_os_version) {
                            Prefs.getInstance().getClass();
                            String lastOsVersion = Prefs.getString(Prefs.PrefKey.LAST_OS_VERSION, "");

                            if (!lastOsVersion.equals(Build.VERSION.RELEASE)) {
                                canRun = true;
                            }
                        }

                        // 系统版本变化时直接恢复，否则看恢复时间
                        if (!canRun) {
                            if (sdk_recover_timestamp == -1) {
                                canRun = false;
                            } else {
                                long currentTimeMillis = System.currentTimeMillis();
                                if (currentTimeMillis < sdk_recover_timestamp) {
                                    canRun = false;
                                } else {
                                    canRun = true;
                                }
                            }
                        }
                    } else {
                        canRun = true;
                    }

                } else {
                    canRun = false;
                }

                // On a blocked run, the listener gets status 16 and ActivityTracker is torn down.
                // Its listener lists are emptied, it is unregistered from the Application and the
                // singleton is nulled, so no lifecycle callbacks keep firing while killed.
                if (!canRun) {
                    FeedbackService.notifyStatus(new ErrorStatus(16), listener, service);

                    ActivityTracker activityTracker  = ActivityTracker.getInstance();

                    ArrayList<ActivityTracker.StateListener> stateListeners=activityTracker.stateListeners;
                    if(stateListeners!=null ){
                        stateListeners.clear();
                    }
                    ArrayList<ActivityTracker.TimeListener> timeListeners=activityTracker.timeListeners;
                    if(timeListeners!=null){
                        timeListeners.clear();
                    }
                    try{
                        ((Application) ContextHolder.getInstance().primary).unregisterActivityLifecycleCallbacks(activityTracker);
                    }catch(Exception e){
                        Logger2.error(e.getMessage());
                    }

                    ActivityTracker.instance=null;
                    return;
                }

            }
        }

        DeviceInfo deviceInfo  = this.service.deviceInfo;
        Application application = (Application) ContextHolder.getInstance().primary;
        deviceInfo.getClass();

        // Device properties are refreshed only when an Application is available; otherwise the
        // previous properties remain.
        if (application != null) {
            deviceInfo.properties = DeviceInfo.collect(application);
        }

        // From here on, run clears initInProgress itself only on the two early returns below. On
        // the normal path the flag stays set when run ends.
        service.initInProgress = true;
        service.initStatus.initialized = service.initialized;
        service.initStatus.initializing = true;


        {
            // 处理服务被升级的逻辑
            Prefs.getInstance().getClass();
            String lastSdkVers  = Prefs.getString(Prefs.PrefKey.LAST_SDK_VERSION, "");

            // These checks must run before the version keys are overwritten just below, or both
            // comparisons would always match. An empty stored version, as on a first run, also
            // counts as a change and clears storage.
            if (!"4.0.2".equals(lastSdkVers)) {
                Logger2.info("SDK Upgrade - delete UUID and local configuration storage");
                FeedbackService.clearLocalStorage(service);
            } else {
                Prefs.getInstance().getClass();
                storedVersion = Prefs.getString(Prefs.PrefKey.LAST_OS_VERSION, "");
                String osVersion = Build.VERSION.RELEASE;
                if(!storedVersion.equals(osVersion)){
                    Logger2.info("OS Upgrade - delete UUID and local configuration storage");
                    FeedbackService.clearLocalStorage(service);
                }
            }

        }

        // 调整了当前版本标识
        Prefs.getInstance().putString(Prefs.PrefKey.LAST_SDK_VERSION, "4.0.2");
        Prefs.getInstance().putString(Prefs.PrefKey.LAST_OS_VERSION, Build.VERSION.RELEASE);

        if (listener == null) {
            Logger2.warn("Missing listener, however, method will run regardless");
        }

        ApiToken tok = null;
        JsonUtils.getInstance().getClass();
        String api_token = this.apiToken;
        // An empty or null token skips parsing, so tok stays null and the failure branch below is
        // taken.
        if (TextUtils.isEmpty(api_token)) {
            Logger2.warn("Could not parse ApiToken");
        } else {
            try {
                ApiToken parsedToken = new ApiToken(api_token);

                // The raw token string replaces whatever token field the constructor set.
                // Validation then requires a non-empty authUrl and a propertyId other than -1.
                parsedToken.token = api_token;

                boolean valid = true;

                if (TextUtils.isEmpty(parsedToken.authUrl)) {
                    Logger2.warn("Auth url is missing");
                    valid = false;
                } else if (parsedToken.propertyId == -1L) {
                    Logger2.warn("Property id is missing");
                    valid = false;
                } else if (TextUtils.isEmpty(parsedToken.token)) {
                    Logger2.warn("Token data is missing");
                    valid = false;
                }

                if (valid) {
                    tok = parsedToken;
                }
            } catch (Exception e) {
                AppError.ErrorType errorType = AppError.ErrorType.API_TOKEN_PARSE_ERROR;
                Logger2.error(errorType+ e.getMessage());
            }
        }

        // On a bad token, the flags are rolled back, the listener gets an API_TOKEN_PARSE_ERROR
        // InitError, and the service is cleaned up.
        if (tok==null) {
            this.service.initInProgress = false;
            this.service.initStatus.initialized = service.initialized;
            this.service.initStatus.initializing = false;
            FeedbackService.notifyInitError(service, new InitError(AppError.ErrorType.API_TOKEN_PARSE_ERROR), listener);
            this.service.cleanup();
            return;
        }

        // Re-initializing with the same token as the active config is a no-op. It reports status
        // 14 and skips the config fetch.
        if (service.initialized
                && AppState.getInstance().primaryConfig != null
                && AppState.getInstance().primaryConfig.token.equals(tok.token)) {

            service.initInProgress = false;
            service.initStatus.initialized = service.initialized;
            service.initStatus.initializing = false;

            FeedbackService.notifyStatus(new ErrorStatus(14), listener, service);
            return;
        }

        AppState.getInstance().primaryConfig = tok;
        String activeToken = AppState.getInstance().primaryConfig.token;
        TokenStore tokenStore = TokenStore.getInstance();
        Prefs.PrefKey apiTokenKey = Prefs.PrefKey.API_TOKEN;
        tokenStore.getClass();
        Prefs.getInstance().getClass();
        String storedToken = Prefs.getString(apiTokenKey, null);
        // The stored token is decoded only when present; otherwise the comparison is against null
        // and fails. Example: with no stored token, the new one is saved and ACCESS_TOKEN is
        // cleared, so an access token issued for a different API token is not reused.
        if (!activeToken.equals(!TextUtils.isEmpty(storedToken) ? tokenStore.decode(storedToken) : null)){

            TokenStore.getInstance().save(apiTokenKey, AppState.getInstance().primaryConfig.token);
            TokenStore.getInstance().save(Prefs.PrefKey.ACCESS_TOKEN,null);
        }


        Logger2.info("SDK init started");


        /* 记录初始化事件，可发送时立即发送，否则挂起 */
        EventQueue evt_queue = EventQueue.getInstance();
        evt_queue.getClass();
        try {

            // The Init event is recorded first. It is flushed at once only when both the event
            // queue and RemoteConfig are enabled; otherwise an init action is parked in pending
            // for later sending.
            evt_queue.logEvent(new AnalyticsEvent(Origin.api, StorageScope.Session, "Init", null));

            if (evt_queue.enabled && RemoteConfig.getInstance().enabled) {
                evt_queue.flush();
            } else {
                evt_queue.pending.put(EventQueue.PendingAction.init, null);
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }

        /* 将暂存的配置值写入存储 */

        Prefs prefs = Prefs.getInstance();
        prefs.getClass();
        // Staged values are replayed into persistent storage by runtime type. Integers are widened
        // and stored as longs, so 5 becomes 5L. Values of any other type are skipped without a
        // log.
        if (Prefs.hasPendingValues()) {
            Set<Map.Entry<Prefs.PrefKey, Object>> set = prefs.pendingValues.entrySet();
            for (Map.Entry<Prefs.PrefKey, Object> entry : set) {

                final Prefs.PrefKey key = entry.getKey();
                Object value = entry.getValue();
                if (value instanceof String) {
                    prefs.putString(key, (String) value);
                } else {
                    if (value instanceof Boolean) {
                        prefs.putBoolean(key, (Boolean) value);
                    } else {
                        if (value instanceof Long) {
                            prefs.putLong(key,((Long) value));
                        } else {
                            if (value instanceof Integer) {
                                prefs.putLong(key,(new Long(((Integer) value).intValue())));
                            }
                        }
                    }
                }
            }
        }

        ConfigLoader.getInstance().getClass();
        ConfigLoader.load();
        Config config = Config.getInstance();
        config.getClass();
        Logger2.debug(Config.getInstance().getClass().getSimpleName().concat(" initialized"));
        // Config is set up with fixed arguments before the fetch. Completion and the remaining
        // init status are reported through InitCallback, which is handed the same service and
        // listener.
        config.setup(60000,3,512, 60000L, 0L, null, null, 3);
        Config.getInstance().fetch(new InitCallback(this.service, this.listener));
    }
}
