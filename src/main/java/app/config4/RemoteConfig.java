package app.config4;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.compose.ui.platform.b1_2;

import agent.ActivityThreadHelper;
import app.agent.SensitiveScreenRules;
import app.events5.ActionType;
import app.telemetry2.Converter;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.telemetry2.JsonUtils;
import app.telemetry2.MaskingModes;
import color.ColorUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfig {

    public static final Logger2 log = LoggerProvider.getLogger(RemoteConfig.class);
    /**
     * Random source for session monitoring and snapshot sampling.
     */
    public static final SecureRandom random = new SecureRandom();

    /***
     * The current session's configuration at a given time.
     */
    public static HashMap configMap = new HashMap();

    /**
     * The current revision number of the session's configuration.
     */
    public static int version;

    /**
     * Configuration objects consuming the configuration map
     */
    public final LinkedHashSet<ConfigConsumer> listeners = new LinkedHashSet<>();
    /**
     * Resolves masking mode strings to their corresponding level
     */
    public final MaskingModes resolver = MaskingModes.INSTANCE;
    /**
     * A representation of the configuration map - allows selective access and determined defaults
     */
    public Config configuration;

    /**
     * Start at version 1 with an empty map so `configuration` is set before any remote JSON
     * arrives. This also resets the static map and version shared by every instance. If that
     * fails, fall back to the empty configuration.
     */
    public RemoteConfig() {
        try {
            setRawConfiguration(1, new JSONObject().toString());
        } catch (JSONException e) {
            log.log('e', "Failed to init with empty configuration");
            configuration = EmptyConfiguration.INSTANCE;
        }
    }

    /**
     * A null collection yields an empty set. Names whose lookup returns null are dropped, and
     * duplicate actions collapse into one set entry.
     */
    public static HashSet parseFeatures(Collection<String> features) {
        HashSet actions = new HashSet();
        if (features != null) {
            for (String s : features) {
                ActionType eventAction = (ActionType) b1_2.i(ActionType.class, s);
                if (eventAction != null) {
                    actions.add(eventAction);
                }
            }
        }
        return actions;
    }

    /**
     * Decides whether the current session is monitored and stores the result under "monitorSession".
     */
    public static void applySessionMonitor(Context context, Integer deviceMonitorSessionRatio, Integer monitorSessionRatio, Converter callback) {
        // Precedence: the session ratio wins, then the device ratio (only with a context), else
        // monitor unconditionally. An out-of-range ratio leaves the result false.
        boolean monitorSession = false;

        if (monitorSessionRatio != null) {
            if (monitorSessionRatio < 0 || monitorSessionRatio > 100) {
                log.log('w', "Invalid ratio value for session %d", monitorSessionRatio);
            } else {
                // randomPercent is 1..100, so ratio 0 never monitors and 100 always does. A ratio
                // of 30 is true for draws 1..30, about 30%.
                monitorSession = monitorSessionRatio >= randomPercent();
            }
        } else if (deviceMonitorSessionRatio != null && context != null) {
            // monitorSessionRatio not exists at cloud config, calc according to device monitor session
            SharedPreferences pref = context.getSharedPreferences("SoltefenConfiguration.xml", Context.MODE_PRIVATE);
            // With no stored device ratio yet, it reads as 0, i.e. no device monitored so far.
            int currentDeviceRatio = pref.getInt("deviceMonitorSessionRatio", 0);
            boolean currentIsDeviceMonitorSession = pref.getBoolean("isDeviceMonitorSession", false);
            if (deviceMonitorSessionRatio < 0 || deviceMonitorSessionRatio > 100) {
                log.log('w', "Invalid device monitor ratio value for session %d", deviceMonitorSessionRatio);
            } else {
                monitorSession = currentIsDeviceMonitorSession;
                // if device currentDeviceRatio > new, check whether monitorSession stays open
                if (currentIsDeviceMonitorSession && currentDeviceRatio > deviceMonitorSessionRatio) {
                    monitorSession = (currentDeviceRatio - deviceMonitorSessionRatio) < random.nextInt(currentDeviceRatio) + 1;
                }
                // if device currentDeviceRatio < new, check and force monitorSession open
                if (!currentIsDeviceMonitorSession && currentDeviceRatio < deviceMonitorSessionRatio) {
                    monitorSession = (deviceMonitorSessionRatio - currentDeviceRatio) >= random.nextInt(100 - currentDeviceRatio) + 1;
                }
                // Persisted only for a valid ratio, so the next session adjusts from this ratio
                // and outcome rather than re-rolling from scratch.
                pref.edit().putInt("deviceMonitorSessionRatio", deviceMonitorSessionRatio).apply();
                pref.edit().putBoolean("isDeviceMonitorSession", monitorSession).apply();
            }
        } else {
            monitorSession = true;
        }
        // Overwrites any "monitorSession" value from the remote JSON. The callback gets the same
        // value.
        configMap.put("monitorSession", monitorSession);
        if (callback != null) {
            callback.apply(monitorSession);
        }
    }

    /**
     * Creates any missing sensitiveData/android/screens level in place, so entries added to the
     * returned collection land inside `config`. Existing levels must already be a mutable
     * Map/Collection, or the cast or put fails.
     */
    public static Collection getScreensList(HashMap config) {
        if (!config.containsKey("sensitiveData")) {
            config.put("sensitiveData", new HashMap());
        }
        Map SensitiveConfig = (Map) config.get("sensitiveData");
        if (!SensitiveConfig.containsKey("android")) {
            SensitiveConfig.put("android", new HashMap());
        }
        Map androidConfig = (Map) SensitiveConfig.get("android");
        if (!androidConfig.containsKey("screens")) {
            androidConfig.put("screens", new ArrayList());
        }
        return (Collection) androidConfig.get("screens");
    }

    public static RemoteConfiguration createConfigSnapshot() {
        return new RemoteConfiguration(configMap, version);
    }

    /**
     * Inclusive 1..100, so `ratio >= randomPercent()` is true with probability ratio/100.
     */
    public static int randomPercent() {
        return random.nextInt(100) + 1;
    }

    /**
     * Override master masking values with any masking values set on remote configuration.
     *
     * @param master        defaults
     * @param overrideJson  values overriding defaults
     * @param withMasking   whether masking modes are reconciled before merging
     * @return merged configuration
     * @throws JSONException for invalid json
     */
    public final String mergeMaskingConfig(Config master, String overrideJson, boolean withMasking) throws JSONException {
        // Without a master the override text is returned unchanged.
        if (master != null) {
            // Null or empty override text means no override. A parsed override is tagged as
            // version 2.
            RemoteConfiguration override = !TextUtils.isEmpty(overrideJson) ?
                    new RemoteConfiguration(JsonUtils.parseJsonMap(overrideJson), 2) :
                    null;
            if (withMasking && override != null) {
                Config mConfig = master.getConfiguration("sensitiveData").getConfiguration("android");
                Config oConfig = override.getConfiguration("sensitiveData").getConfiguration("android");

                // The effective default is the higher of master and override, so the override can
                // raise the default masking mode but never lower it.
                int defaultMode = Math.max(resolver.readDefaultMaskingMode(mConfig), resolver.readDefaultMaskingMode(oConfig));

                TreeMap modeNames = SensitiveScreenRules.LEVEL_NAMES;
                // A mode with no name in the table is written as "input".
                oConfig.asMap().put("mode", modeNames.containsKey(defaultMode) ? (String) modeNames.get(defaultMode) : "input");
                //Don't allow overriding whitelist
                oConfig.getConfiguration("global").asMap().remove("unmask_views");
                // Master screens are indexed by the last name segment, with each mode parsed
                // against the effective default.
                Collection<Map> excludeScreenHierarchies = mConfig.getCollection("screens", Collections.EMPTY_LIST);
                Map globalExcludes = new HashMap();
                for (Map excludeScreen : excludeScreenHierarchies) {
                    String screenName = ColorUtils.lastSegment(String.valueOf(excludeScreen.get("name")));

                    Integer currentMode = resolver.parseMaskingMode(defaultMode, String.valueOf(excludeScreen.get("mode")));
                    Map maskingOptions = new HashMap();
                    maskingOptions.put("mode", currentMode);
                    globalExcludes.put(screenName, maskingOptions);
                }

                Collection<Map> overrideExcludeScreenHierarchies = oConfig.getCollection("screens", Collections.EMPTY_LIST);
                for (Map excludeScreen : overrideExcludeScreenHierarchies) {
                    // don't allow override screen hierarchy exclude
                    excludeScreen.remove("unmask_views");
                    String screenName = ColorUtils.lastSegment(String.valueOf(excludeScreen.get("name")));

                    Integer currentMode = resolver.parseMaskingMode(defaultMode, String.valueOf(excludeScreen.get("mode")));
                    // An override screen gets the highest of its own mode and either master's mode
                    // for the same screen or the default. Per-screen masking can therefore only
                    // rise.
                    int mode = defaultMode;
                    if (globalExcludes.containsKey(screenName)) {
                        Map map = (Map) globalExcludes.get(screenName);
                        mode = Math.max((int) map.get("mode"), currentMode);
                    } else {
                        mode = Math.max(mode, currentMode);
                    }
                    TreeMap screenModeNames = SensitiveScreenRules.LEVEL_NAMES;
                    excludeScreen.put("mode", screenModeNames.containsKey(mode) ? (String) screenModeNames.get(mode) : "input");
                }
                // The masking path returns the override after master is merged into it. The other
                // path below merges the override into master and returns master's map.
                override.merge(master);
                return new JSONObject(override.values).toString();
            }
            master.merge(override);
            Map<String, Object> map = master.asMap();
            return new JSONObject(map).toString();
        }
        return overrideJson;
    }

    /**
     * Register configuration aware entities.
     *
     * @param consumer to receive callback
     */
    public final void addListener(ConfigConsumer consumer) {
        if (null != consumer) {
            listeners.add(consumer);
        }
    }

    public final boolean loadConfiguration(String json, int ver) throws JSONException {
        // Replaces map, version and configuration first. Every later step edits the new static map
        // before listeners are notified.
        setRawConfiguration(ver, json);
        JsonUtils.convertNestedJson(configMap);
        HashMap cfg = configMap;

        try {
            // A failure here, such as a ratio that is not an Integer, is logged and does not stop
            // loading.
            applySessionMonitor(ActivityThreadHelper.currentApplication(), (Integer) cfg.get("deviceMonitorSessionRatio"), (Integer) cfg.get("monitorSessionRatio"), null);
        } catch (Exception e) {
            log.log('e', "this crash shouldn't happen.. rawConfiguration=%s", cfg);
        }

        if (cfg.containsKey("takeSnapshotRatio")) {
            // takeSnapshotRatio must unbox to int. It is sampled with the same 1..100 draw as
            // session monitoring.
            cfg.put("takeSnapshot", (int) cfg.get("takeSnapshotRatio") >= randomPercent());
        }
        if (cfg.containsKey("whiteListScreens")) {
            Collection values = (Collection) cfg.get("whiteListScreens");
            if (values != null) {
                if (!values.isEmpty()) {
                    // Each whitelisted screen is added with mode "input", then one "defaultScreen"
                    // entry with mode 5 is appended after them. Nothing is deduplicated against
                    // existing screens.
                    Collection screenList = getScreensList(cfg);
                    if (!values.isEmpty()) {
                        for (String screen : (Collection<String>) values) {
                            Map screenMap = new HashMap();
                            screenMap.put("name", ColorUtils.lastSegment(screen));
                            screenMap.put("mode", "input");
                            screenList.add(screenMap);
                        }
                        Map defaultScreen = new HashMap();
                        defaultScreen.put("name", "defaultScreen");
                        defaultScreen.put("mode", 5);
                        screenList.add(defaultScreen);
                    }
                }
            }
        }
        Collection<Map> viewsList = null;
        final Map sensitiveConfig = (Map) cfg.get("sensitiveData");
        if (sensitiveConfig != null) {
            final Map androidConfig = (Map) sensitiveConfig.get("android");
            if (androidConfig != null) {
                viewsList = (Collection<Map>) androidConfig.get("views");
            }
        }
        // Only views with both id and parent are used. Parents are matched case-insensitively on
        // their last name segment.
        if (viewsList != null && !viewsList.isEmpty()) {
            Collection screenList = getScreensList(cfg);
            for (Map map : viewsList) {
                // add view id and his parent and modify existing screens of the configs
                String id = (String) map.get("id");
                String parent = (String) map.get("parent");
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(parent)) {
                    parent = ColorUtils.lastSegment(parent);
                    Map parentScreen = null;
                    String name = null;
                    for (Object screenMap : screenList) {
                        Map screen = (Map) screenMap;
                        name = String.valueOf(screen.get("name"));
                        if (parent.equalsIgnoreCase(name)) {
                            parentScreen = screen;
                            break;
                        }
                    }
                    // A parent with no screen entry gets a new one holding only a name, with no
                    // mode.
                    if (parentScreen == null) {
                        // parent not exists, create a screen entry for it
                        parentScreen = new HashMap();
                        screenList.add(parentScreen);
                        parentScreen.put("name", parent);
                    }
                    if (!parentScreen.containsKey("mask_views")) {
                        parentScreen.put("mask_views", new ArrayList());
                    }
                    ((ArrayList) parentScreen.get("mask_views")).add(Collections.singletonMap("id", id));
                }
            }
        }
        log.log('d', "rawConfiguration=%s", cfg);
        // False when a listener failed with a ClassCastException.
        return notifyListeners(configuration);
    }

    /**
     * Notify the registered configuration aware entities that a configuration is available.
     *
     * @param config configuration for use
     * @return false if a listener failed with a ClassCastException, true otherwise
     */
    public final synchronized boolean notifyListeners(Config config) {
        int version = config.getVersion();
        // Iterating a copy lets a consumer add or remove listeners from inside its callback.
        LinkedHashSet<ConfigConsumer> copy = new LinkedHashSet<>(listeners);
        for (ConfigConsumer consumer : copy) {
            // Only consumers whose dependencies include this config's version are called.
            if (consumer.getDependencies().contains(version)) {
                try {
                    consumer.applyConfiguration(config);
                } catch (ClassCastException e) {
                    log.log('s', "Configuration loading error on %s with exception %s", consumer, e);
                    // A ClassCastException aborts the remaining consumers. Any other throwable is
                    // logged and the loop continues.
                    return false;
                } catch (Throwable t) {
                    log.logException('e', "exception when calling onConfig for listener %s", t, consumer);
                }
            }
        }
        return true;
    }

    public final void setRawConfiguration(int configVersion, String json) throws JSONException {
        // Null input throws before any state changes.
        if (json == null) {
            log.log('e', "Configuration string can't be null!");
            throw new NullPointerException("Configuration can't be null!");
        }
        // If parsing throws JSONException, the previous map, version and configuration stay in
        // place, because nothing is assigned before the parse succeeds.
        configMap = JsonUtils.parseJsonMap(json);
        version = configVersion;
        configuration = new RemoteConfiguration(configMap, configVersion);
    }

    public final void removeListener(ConfigConsumer listener) {
        listeners.remove(listener);
    }
}
