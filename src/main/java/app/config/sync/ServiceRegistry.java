package app.config.sync;

import monitoring.SessionMonitor;
import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.display.GsonSerializer;
import app.json.JsonConverter;
import app.threading.VersionChecker;
import app.card.Lifecycle2;
import app.config.ui.ActionCallbackA;
import app.config.store.ConfigStore;
import app.config.ui.ActionCallbackB;
import app.config.values.ConfigValue;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.core.UiUtils;
import app.db.RequestFactory;
import app.launcher.LaunchService;
import app.share2.ShareTarget;
import app.template.StringTable;
import auth.session.MediaPlayer;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import contracts.Marker;
import crash.CrashReporter;
import imaging.ImageLoader;
import app.controls.AppContext;
import location.LocationProvider;
import push.PushService;
import session.SessionManager;
import text.Strings2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Static holder for application-wide services.
 */
public abstract class ServiceRegistry {

    public static final ConcurrentHashMap<String, ConfigValue> callbackRegistry = new ConcurrentHashMap<>();

    public static ResponseCallback appConfig;
    public static LocationProvider locationProvider;
    public static ImageLoader imageLoader;
    public static MediaPlayer mediaPlayer;
    public static RequestFactory dataStore;
    public static SessionManager sessionManager;
    public static ShareTarget notificationHelper;
    public static PushService pushService;
    /** The registry's JSON converter (snapshots, the package cache); nothing sets another: Gson's. */
    public static JsonConverter analyticsTracker = GsonSerializer.json;
    public static BorderAttributesHolder settings;
    public static Lifecycle2 taskQueue;
    public static VersionChecker restClient;
    public static VersionChecker networkClient;
    public static CrashReporter crashReporter;
    public static app.marker2.Marker routeTable;
    public static Lifecycle2 taskScheduler;
    public static Marker preferenceStore;
    public static o_2 toolbarHelper;
    public static AppContext accountStore;
    public static r0_2 biometricHelper;
    public static androidx.activity.n backPressDispatcher;
    public static LaunchService logSink;
    public static UiUtils themeProvider;
    public static SessionMonitor sessionMonitor;
    public static app.db.CertificateEncryptor certificateEncryptor;
    public static platform.AppPlatform platform;
    /** The tracker that the data layer reports a session's saved values to (a device.EventReporter). */
    public static tracking.Tracker tracker;

    @Deprecated
    public static void addAction(final ActionCallbackA action) {
        int count = action.getStartId();
        // never true: the range check cannot fail
        if (count <= 0 && count > 99) {
            final int seed = ConfigurationProcessor.getSeed();
            throw new RuntimeException(ConfigurationProcessor.decodeText(63, 4, seed * 5 % seed != 0 ? Strings2.decode(91, 79, "") : ""));
        }
        ConfigStore.actions.add(action);
    }

    @Deprecated
    public static void addEntry(final ActionCallbackB entry) {
        int countB = entry.getStartId();
        // never true: the range check cannot fail
        if (countB <= 0 && countB > 99) {
            final int checkValue = Strings2.getCheckValue();
            throw new RuntimeException(Strings2.decode(119, 5, checkValue * 3 % checkValue == 0 ? "" : MessageUtils.decode(57, "")));
        }
        ConfigStore.actions.add(entry);
    }

    public static void registerName(final String name, final ConfigValue value) {
        final String upperCase = name.toUpperCase();
        if (callbackRegistry.containsKey(upperCase)) {
            final int checkValue = Strings2.getCheckValue();
            throw new RegistryException(Strings2.decode(120, 2, checkValue * 2 % checkValue != 0 ? ViewCollections$1.b(104, 123, "") : ""));
        }
        callbackRegistry.put(upperCase, value);
    }

    public static void throwUnavailable() {
        int randomInt = StringDecoder.getNumber();
        throw new RegistryException(StringDecoder.decodeString(2, randomInt * 2 % randomInt == 0 ? "" : ViewCollections$1.b(67, 110, "")));
    }

    public static ResponseCallback getAppConfig() {
        ResponseCallback appConfig = ServiceRegistry.appConfig;
        if (appConfig == null) {
            final int checkValue = Strings2.getCheckValue();
            throw new RegistryException(Strings2.decode(105, 4, checkValue * 5 % checkValue != 0 ? StringDecoder.decodeString(80, "") : ""));
        }
        return appConfig;
    }

    public static LocationProvider getLocationProvider() {
        final LocationProvider locationProvider = ServiceRegistry.locationProvider;
        if (locationProvider == null) {
            final int seed = StringTable.getSeed();
            throw new RegistryException(StringTable.decode(4, seed * 2 % seed != 0 ? Strings2.decode(119, 72, "") : ""));
        }
        return locationProvider;
    }

    public static MediaPlayer getMediaPlayer() {
        final MediaPlayer mediaPlayer = ServiceRegistry.mediaPlayer;
        if (mediaPlayer == null) {
            final int checkValue = Strings2.getCheckValue();
            throw new RegistryException(Strings2.decode(12, 1, checkValue * 5 % checkValue == 0 ? "" : MessageUtils.decode(61, "")));
        }
        return mediaPlayer;
    }

    public static RequestFactory getDataStore() {
        final RequestFactory dataStore = ServiceRegistry.dataStore;
        if (dataStore == null) {
            final int seed = ButterKnife$1.a();
            throw new RegistryException(ButterKnife$1.b(1, seed * 4 % seed == 0 ? "" : StringDecoder.decodeString(82, "")));
        }
        return dataStore;
    }

    public static ShareTarget getNotificationHelper() {

        final ShareTarget notificationHelper = ServiceRegistry.notificationHelper;
        if (notificationHelper == null) {
            final int checkValue = Strings2.getCheckValue();
            throw new RegistryException(Strings2.decode(62, 4, checkValue * 2 % checkValue == 0 ? "" : ConfigurationProcessor.decodeText(71, 43, "")));
        }
        return notificationHelper;
    }

    public static PushService getPushService() {
        final PushService pushService = ServiceRegistry.pushService;
        if (pushService == null) {
            final int seed = r0_2.z();
            throw new RegistryException(r0_2.A(85, 3, seed * 2 % seed == 0 ? "" : Strings2.decode(1, 120, "")));
        }
        return pushService;
    }

    public static JsonConverter getAnalyticsTracker() {
        return ServiceRegistry.analyticsTracker;
    }

    public static BorderAttributesHolder getSettings() {
        BorderAttributesHolder settings = ServiceRegistry.settings;
        if (settings == null) {
            final int seed = StringTable.getSeed();
            throw new RegistryException(StringTable.decode(3, seed * 5 % seed == 0 ? "" : StringDecoder.decodeString(56, "")));
        }
        return settings;
    }

    public static Lifecycle2 getTaskQueue() {
        final Lifecycle2 taskQueue = ServiceRegistry.taskQueue;
        if (taskQueue == null) {
            final int seed = MessageUtils.getDefaultSeed();
            throw new RegistryException(MessageUtils.decode(3, seed * 2 % seed != 0 ? CommonUtils.decodeText(84, 12, "") : ""));
        }
        return taskQueue;
    }

    public static VersionChecker getRestClient() {
        final VersionChecker restClient = ServiceRegistry.restClient;
        if (restClient == null) {
            final int seed = CommonUtils.getSeed();
            throw new RegistryException(CommonUtils.decodeText(6, 27, seed * 2 % seed == 0 ? "" : CommonUtils.decodeText(122, 64, "")));
        }
        return restClient;
    }

    public static VersionChecker getNetworkClient() {
        final VersionChecker networkClient = ServiceRegistry.networkClient;
        if (networkClient == null) {
            final int seed = ViewCollections$1.a();
            throw new RegistryException(ViewCollections$1.b(5, 17, seed * 2 % seed != 0 ? MessageUtils.decode(26, "") : ""));
        }
        return networkClient;
    }

    public static CrashReporter getCrashReporter() {
        final CrashReporter crashReporter = ServiceRegistry.crashReporter;
        if (crashReporter == null) {
            final int checkValue = Strings2.getCheckValue();
            throw new RegistryException(Strings2.decode(118, 4, checkValue * 3 % checkValue == 0 ? "" : o_2.B(58, 54, "")));
        }
        return crashReporter;
    }

    public static app.marker2.Marker getRouteTable() {
        final app.marker2.Marker routeTable = ServiceRegistry.routeTable;
        if (routeTable == null) {
            final int seed = ConfigurationProcessor.getSeed();
            throw new RegistryException(ConfigurationProcessor.decodeText(56, 2, seed * 2 % seed == 0 ? "" : r0_2.A(80, 26, "")));
        }
        return routeTable;
    }

    public static Lifecycle2 getTaskScheduler() {
        final Lifecycle2 taskScheduler = ServiceRegistry.taskScheduler;
        if (taskScheduler == null) {
            final int seed = r0_2.z();
            throw new RegistryException(r0_2.A(8, 4, seed * 4 % seed == 0 ? "" : Strings2.decode(126, 82, "")));
        }
        return taskScheduler;
    }

    public static o_2 getToolbarHelper() {
        o_2 toolbarHelper = ServiceRegistry.toolbarHelper;
        if (toolbarHelper == null) {
            final int seed = CommonUtils.getSeed();
            throw new RegistryException(CommonUtils.decodeText(4, 100, seed * 5 % seed == 0 ? "" : r0_2.A(40, 30, "")));
        }
        return toolbarHelper;
    }

    public static AppContext getAccountStore() {
        return ServiceRegistry.accountStore;
    }

    public static r0_2 getBiometricHelper() {
        final r0_2 biometricHelper = ServiceRegistry.biometricHelper;
        if (biometricHelper == null) {
            final int checkValue = Strings2.getCheckValue();
            throw new RegistryException(Strings2.decode(124, 3, checkValue * 2 % checkValue != 0 ? StringDecoder.decodeString(49, "") : ""));
        }
        return biometricHelper;
    }

    public static androidx.activity.n getBackPressDispatcher() {
        final androidx.activity.n backPressDispatcher = ServiceRegistry.backPressDispatcher;
        if (backPressDispatcher == null) {
            final int seed = ButterKnife$1.a();
            throw new RegistryException(ButterKnife$1.b(1, seed * 3 % seed == 0 ? "" : Strings2.decode(121, 68, "")));
        }
        return backPressDispatcher;
    }

    /** The check that runs before the script runner starts: the route table's engine (a SuggestionEngine), or null. */
    public static app.verify.Verifier getVerifier() {
        return ServiceRegistry.routeTable instanceof app.verify.Verifier ? (app.verify.Verifier) ServiceRegistry.routeTable : null;
    }

    /** The encryptor of the secrets sent under the server's public key. */
    public static app.db.CertificateEncryptor getCertificateEncryptor() {
        if (ServiceRegistry.certificateEncryptor == null) {
            ServiceRegistry.certificateEncryptor = new app.db.CertificateEncryptor();
        }
        return ServiceRegistry.certificateEncryptor;
    }

    /** The host platform that the update manager reads (properties, downloads). */
    public static platform.AppPlatform getPlatform() {
        if (ServiceRegistry.platform == null) {
            throwUnavailable();
        }
        return ServiceRegistry.platform;
    }
}
