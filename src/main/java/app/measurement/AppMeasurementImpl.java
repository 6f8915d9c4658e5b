/*
 * Builds a process-wide measurement object that creates, starts and connects its helper
 * components, then drives consent setup, upload requests and handling of upload responses.
 * getInstance builds the single instance; the constructor creates the first group of components,
 * each starting as soon as it is made, and ends by posting a TaskRunnable2 to the executor.
 * initializeServices creates the rest (registry, user settings, session store, event dispatcher)
 * and sets initialized last, so isMeasurementEnabled throws until it has finished. runStartup then
 * settles consent from several sources, checks stored ids and queues the first send.
 * getConsentStatus ranks the sources of the collection decision, and most getters check a
 * component's null, started or completed state before returning it.
 */
package app.measurement;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.internal.measurement.m5_2;
import com.google.android.gms.internal.measurement.md_2;
import com.google.android.gms.internal.measurement.nc_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.pb_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.u5_2;
import com.google.android.gms.internal.measurement.v5_2;
import com.google.android.gms.internal.measurement.vb_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.w5_2;
import com.google.android.gms.internal.measurement.yb_2;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.threading.StringUtils2;
import app.session9.SessionStore;

import strings.Strings2;
import template.StringTable;
import unnamed.MessageUtils;
import unnamed.StringDecoder;
import unnamed.TextAppender;

import compat.ColorResolver;
import upload.UploadCallback;

import java.io.Serializable;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Components are built with this object as their argument, and these overridden getters give them
 * the shared context, clock, logger, executor and settings resolver.
 */
public final class AppMeasurementImpl implements AppComponentProvider {

    /**
     * Volatile so the unlocked null check in getInstance sees a fully built object once another
     * thread has published it inside the synchronized block.
     */
    public static volatile AppMeasurementImpl instance;

    public final MeasurementFlags featureFlags;
    public final AppLogger logger;
    public final AppPrefs dataStore;
    public final MeasurementHelper appHelper;
    public final LogValueFormatter dataAccessor;
    public final SessionTimer delegate;
    public ServiceRegistry registry;
    public final EventManager eventBus;
    public MeasurementManager eventDispatcher;
    public final ScreenViewTracker storage;
    public AppMetadata userSettings;
    public final HttpStreamReader networkHelper;
    public ParcelStore sessionStore;
    public final SessionTracker2 cacheStore;
    public final AppMetadataCache taskExecutor;
    /**
     * Set to true in the constructor and never cleared here; getConsentStatus returns 8 whenever
     * it is false.
     */
    public volatile boolean configLoaded;
    public final Context context;
    public final r0_2 serviceResolver;
    public final Clock clock;

    // cached result of isMeasurementEnabled()
    public Boolean measurementEnabled;
    /**
     * Holds the clock's elapsedRealtime at the last recomputation in isMeasurementEnabled; a value
     * of 0 forces a recomputation on the next call.
     */
    public long lastCheckTime;
    public final String appId;
    public final String appInstanceId;
    public boolean initialized;
    /**
     * Read from the startup bundle only when that entry is a Boolean, and otherwise left null;
     * getConsentStatus uses it as its fifth source, returning 5 when it is false.
     */
    public Boolean manifestFlag;
    /**
     * When this is true, getConsentStatus returns 2 before it looks at stored or configured
     * consent; when it is false or null, the method moves on.
     */
    public Boolean remoteFlag;
    public boolean collectionEnabled;
    public boolean serviceMode;
    public final String appName;
    public final String appVersion;
    /**
     * Volatile because a later getInstance call on any thread can replace it from that caller's
     * startup bundle; it is the last fallback in getConsentStatus, giving 7 when false and 0 when
     * true.
     */
    public volatile Boolean consentFlag;
    /**
     * initializeServices compares this with appliedConfigGeneration and logs both values at error
     * level when they differ; nothing else here changes it.
     */
    public final AtomicInteger configVersion = new AtomicInteger(0);
    /**
     * Used as the timestamp for consent updates in runStartup and as the first value stored in
     * lastUpdateTimer.
     */
    public final long startTime;

    public int appliedConfigGeneration;
    /**
     * Counts requestUpload calls that found no consent bundle; it is never reset here, so after
     * ten such calls every later one in that state returns false.
     */
    public int failedAttempts;

    /**
     * The order of steps matters: each component is started right after it is built, so later
     * steps such as requireInitialized(logger) can rely on earlier ones already being started.
     */
    public AppMeasurementImpl(MeasurementConfig settings) {
        Preconditions.checkNotNull(settings);
        context = settings.context;

        // The resolver is created first and handed to StringUtils2 before any component is built;
        // getSettings returns this same instance.
        serviceResolver = new r0_2(0);
        StringUtils2.setResourceStrings(serviceResolver);

        appId = settings.appId;
        appInstanceId = settings.appName;
        appVersion = settings.appInstanceId;
        collectionEnabled = settings.enabled;
        consentFlag = settings.dataCollectionEnabled;
        appName = settings.appVersion;
        configLoaded = true;
        // Startup params are optional. Each of the two flags is set only when its bundle entry is
        // a real Boolean, so a missing or wrongly typed entry leaves the field null, and
        // getConsentStatus then skips that source.
        o1_2 startupParams = settings.remoteConfig;
        if (startupParams != null) {
            BaseBundle extras = startupParams.g;
            if (extras != null) {
                int s = o_2.A();
                Object o = extras.get(o_2.B(5, 63, s * 3 % s == 0 ? "" : ButterKnife$1.b(11, "")));
                if (o instanceof Boolean) {
                    manifestFlag = (Boolean) o;
                }
                extras = startupParams.g;
                s = o_2.A();
                o = extras.get(o_2.B(4, 95, s * 2 % s == 0 ? "" : ButterKnife$1.b(98, "")));
                if (o instanceof Boolean) {
                    remoteFlag = (Boolean) o;
                }
            }
        }
        // Rebuild the shared flag store when it is missing or bound to another application context.
        if (b5_2.h == null && context != null) {
            // The outer null check avoids taking the lock on every construction; it is repeated
            // under the lock so two threads cannot both build the store. Re-entering the same
            // monitor on the next lines is allowed by Java.
            Object lock = b5_2.g;
            synchronized (lock) {
                if (b5_2.h == null) {
                    synchronized (lock) {
                        q4_2 current = b5_2.h;
                        // Falls back to the given context when getApplicationContext returns null,
                        // so the store is always bound to some non-null context.
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext == null) {
                            applicationContext = context;
                        }
                        if (current == null || current.a_5 != applicationContext) {
                            // Before a new store is installed, the p4_2 and m5_2 state is reset
                            // and any content observer held in w4_2.c is unregistered and cleared,
                            // so no observer stays registered for the previous context.
                            p4_2.e();
                            m5_2.d();
                            synchronized (w4_2.class) {
                                w4_2 observer = w4_2.c;
                                if (observer != null) {
                                    Context observerContext = observer.a_5;
                                    if (observerContext != null && observer.b != null) {
                                        observerContext.getContentResolver()
                                                .unregisterContentObserver(w4_2.c.b);
                                    }
                                }
                                w4_2.c = null;
                            }
                            // A new d5_2 is wrapped by type: an existing v5_2 or w5_2 is kept as
                            // it is, a Serializable supplier goes into w5_2, and any other
                            // supplier goes into v5_2.
                            u5_2 supplier = new d5_2(applicationContext);
                            u5_2 memoized = !(supplier instanceof v5_2)
                                    && !(supplier instanceof w5_2)
                                    ? supplier instanceof Serializable
                                    ? new w5_2<>(supplier)
                                    : new v5_2<>(supplier) : supplier;
                            b5_2.h = new q4_2(applicationContext, memoized);
                            // The counter goes up once for each rebuild, so code that reads b5_2.j
                            // can tell that the shared store was replaced.
                            b5_2.j.incrementAndGet();
                        }
                    }
                }
            }
        }
        clock = DefaultClock.getInstance();
        Long aLong = settings.installTimestamp;
        // For example, an installTimestamp of 1000 makes startTime 1000, while a null timestamp
        // uses the clock's current wall time.
        startTime = aLong != null ? aLong : clock.currentTimeMillis();
        featureFlags = new MeasurementFlags(this);
        AppPrefs prefs = new AppPrefs(this);
        prefs.start();
        dataStore = prefs;
        AppLogger appLogger = new AppLogger(this);
        appLogger.start();
        logger = appLogger;
        MeasurementHelper helper = new MeasurementHelper(this);
        helper.start();
        appHelper = helper;
        // The SessionStore is kept only inside the LogValueFormatter and is not held in a field of
        // its own.
        SessionStore store = new SessionStore(this);
        dataAccessor = new LogValueFormatter(store);
        delegate = new SessionTimer(this);
        ScreenViewTracker tracker = new ScreenViewTracker(this);
        tracker.tryBegin();
        storage = tracker;
        EventManager manager = new EventManager(this);
        manager.tryBegin();
        eventBus = manager;
        SessionTracker2 sessionTracker2 = new SessionTracker2(this);
        sessionTracker2.tryBegin();
        cacheStore = sessionTracker2;
        HttpStreamReader reader = new HttpStreamReader(this);
        reader.start();
        networkHelper = reader;
        AppMetadataCache executor = new AppMetadataCache(this);
        executor.start();
        taskExecutor = executor;
        // True when there are no remote params or their b field is 0; only in that case are
        // activity lifecycle callbacks registered below.
        boolean locked = settings.remoteConfig == null || settings.remoteConfig.b == 0L;
        if (context.getApplicationContext() instanceof Application) {
            checkComponent(eventBus);
            if (eventBus.getContext().getApplicationContext() instanceof Application) {
                Application app = (Application) eventBus.getContext().getApplicationContext();
                // The callbacks object is created once and then reused, so unregistering it before
                // registering again removes an earlier registration of the same object instead of
                // adding a second one.
                if (eventBus.activityCallbacks == null) {
                    eventBus.activityCallbacks = new ActionDispatcher(eventBus);
                }
                if (locked) {
                    app.unregisterActivityLifecycleCallbacks(eventBus.activityCallbacks);
                    app.registerActivityLifecycleCallbacks(eventBus.activityCallbacks);
                    LogEmitter logEmitter = eventBus.getLogger().verboseLog;
                    int seed = o_2.A();
                    logEmitter.logMessage(o_2.B(4, 32, seed * 4 % seed != 0 ? MessageUtils.decode(123, "") : ""));
                }
            }
        } else {
            // When the application context is not an Application, no lifecycle callbacks can be
            // registered, so only a debug message is logged.
            requireInitialized(logger);
            LogEmitter logEmitter = logger.debugLog;
            int seed = o_2.A();
            logEmitter.logMessage(o_2.B(2, 102, seed * 3 % seed != 0 ? r0_2.A(114, 53, "") : ""));
        }
        // Posted last, after every final field has been assigned; registry, userSettings,
        // sessionStore and eventDispatcher stay null until initializeServices fills them.
        taskExecutor.submit(new TaskRunnable2(this, settings));
    }

    /**
     * A request missing either e or f is rebuilt with e, f and the last value set to null while a,
     * b, c, d and the bundle are kept. Only the first call builds the instance; later calls can
     * only change consentFlag.
     */
    public static AppMeasurementImpl getInstance(
            Context context, o1_2 startupParams, Long timestamp) {
        if ((startupParams != null) && (startupParams.e == null || startupParams.f == null)) {
            startupParams = new o1_2(
                    startupParams.a,
                    startupParams.b,
                    startupParams.c,
                    startupParams.d,
                    null,
                    null,
                    startupParams.g,
                    null);
        }
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(context.getApplicationContext());
        if (instance == null) {
            synchronized (AppMeasurementImpl.class) {
                if (instance == null) {
                    MeasurementConfig settings =
                            new MeasurementConfig(context, startupParams, timestamp);
                    AppMeasurementImpl impl = new AppMeasurementImpl(settings);
                    instance = impl;
                }
            }
        } else if (startupParams != null) {
            // On a later call, the consent flag is replaced only when the bundle holds the checked
            // key; the value comes from BaseBundle.getBoolean, which yields false for an absent or
            // non-boolean entry.
            BaseBundle extras = startupParams.g;
            if (extras != null) {
                int seed = StringTable.nextSeed();
                if (extras.containsKey(StringTable.resolveText(1, seed * 2 % seed == 0 ? "" : o_2.B(85, 40, "")))) {
                    Preconditions.checkNotNull(instance);
                    AppMeasurementImpl impl = instance;
                    BaseBundle extras2 = startupParams.g;
                    int seed2 = StringTable.nextSeed();
                    impl.consentFlag = extras2.getBoolean(StringTable.resolveText(3, seed2 * 2 % seed2 == 0 ? "" : StringDecoder.decodeChunk(2, "")));
                }
            }
        }
        Preconditions.checkNotNull(instance);
        return instance;
    }

    /**
     * Throws IllegalStateException if the {@code component} is null or has not been initialized.
     */
    public static void checkComponent(GuardedAction component) {
        if (component == null) {
            int seed = CommonUtils.getSeedValue();
            String message = CommonUtils.transformChars(3, 45, seed * 2 % seed == 0 ? "" : r0_2.A(4, 89, ""));
            throw new IllegalStateException(message);
        }
        if (!component.completed) {
            String logClass = String.valueOf(component.getClass());
            int seed = CommonUtils.getSeedValue();
            String prefix = CommonUtils.transformChars(3, 17, seed * 2 % seed == 0 ? "" : o_2.B(71, 9, ""));
            throw new IllegalStateException(prefix + logClass);
        }
    }

    /**
     * Creates the remaining components and logs startup information.
     */
    public static void initializeServices(AppMeasurementImpl impl, MeasurementConfig settings) {
        AppMetadataCache executor = impl.taskExecutor;
        requireInitialized(executor);
        executor.checkStarted();
        ServiceRegistry serviceRegistry = new ServiceRegistry(impl);
        serviceRegistry.start();
        impl.registry = serviceRegistry;
        AppMetadata listenerRegistry = new AppMetadata(impl, settings.timestamp);
        listenerRegistry.tryBegin();
        impl.userSettings = listenerRegistry;
        ParcelStore sessionManager = new ParcelStore(impl);
        sessionManager.tryBegin();
        impl.sessionStore = sessionManager;
        MeasurementManager measurementManager = new MeasurementManager(impl);
        measurementManager.tryBegin();
        impl.eventDispatcher = measurementManager;
        MeasurementHelper helper = impl.appHelper;
        helper.startAndRun();
        impl.dataStore.startAndRun();
        impl.userSettings.begin();
        AppLogger logger = impl.logger;
        requireInitialized(logger);
        int seed = ButterKnife$1.a();
        String versionMessage = ButterKnife$1.b(2, seed * 4 % seed != 0 ? ConfigurationProcessor.decodeText(14, 11, "") : "");
        // A fixed version number that is logged as the argument of the info message.
        Long version = 81010L;
        LogEmitter debugLog = logger.infoLog;
        debugLog.logWithArg(version, versionMessage);
        requireInitialized(logger);
        seed = ButterKnife$1.a();
        debugLog.logMessage(ButterKnife$1.b(5, seed * 4 % seed != 0 ? CommonUtils.transformChars(105, 30, "") : ""));
        String googleAppId = listenerRegistry.getAppId();
        // This only runs when appId is empty. An empty or different googleAppId takes the first
        // branch, which appends the id to the message. For example, googleAppId "" makes the inner
        // test false, negated to true, so the message ends with an empty id.
        if (TextUtils.isEmpty(impl.appId)) {
            String message;
            if (!(TextUtils.isEmpty(googleAppId) ? false : helper.getConfig().getStoredAppId().equals(googleAppId))) {
                requireInitialized(logger);
                seed = ButterKnife$1.a();
                StringBuilder builder = new StringBuilder(ButterKnife$1.b(5, seed * 4 % seed == 0 ? "" : ButterKnife$1.b(116, "")));
                message = builder.append(googleAppId).toString();
            } else {
                requireInitialized(logger);
                seed = ButterKnife$1.a();
                message = ButterKnife$1.b(2, seed * 4 % seed == 0 ? "" : ButterKnife$1.b(18, ""));
            }
            debugLog.logMessage(message);
        }
        requireInitialized(logger);
        seed = ButterKnife$1.a();
        debugLog = logger.warnLog;
        debugLog.logMessage(ButterKnife$1.b(4, seed * 3 % seed != 0 ? r0_2.A(107, 115, "") : ""));
        // The two generation counters are compared once at startup; for example, applied 1 against
        // current 2 logs both numbers at error level and does not stop initialization.
        int applied = impl.appliedConfigGeneration;
        AtomicInteger counter = impl.configVersion;
        if (applied != counter.get()) {
            requireInitialized(logger);
            seed = ButterKnife$1.a();
            debugLog = logger.errorLog;
            String message = ButterKnife$1.b(5, seed * 5 % seed != 0 ? StringDecoder.decodeChunk(3, "") : "");
            Integer appliedValue = impl.appliedConfigGeneration;
            Integer currentValue = counter.get();
            debugLog.logWithTwoArgs(appliedValue, message, currentValue);
        }
        impl.initialized = true;
    }

    /**
     * Throws IllegalStateException if the {@code task} is null.
     */
    public static void requireNonNull(StartableTask task) {
        if (task == null) {
            int seed;
            throw new IllegalStateException(Strings2.decodeString(88, 5, (seed = Strings2.seed()) * 5 % seed != 0 ? ButterKnife$1.b(108, "") : ""));
        }
    }

    /**
     * Throws IllegalStateException if the {@code task} is null or has not been started.
     */
    public static void requireInitialized(StartableTask task) {
        if (task == null) {
            int seed = StringDecoder.seedCode();
            String message = StringDecoder.decodeChunk(5, seed * 4 % seed != 0 ? ButterKnife$1.b(29, "") : "");
            throw new IllegalStateException(message);
        } else if (!task.started) {
            String s = String.valueOf(task.getClass());
            int seed = StringDecoder.seedCode();
            String prefix = StringDecoder.decodeChunk(3, seed * 5 % seed == 0 ? "" : ButterKnife$1.b(21, ""));
            throw new IllegalStateException(prefix + s);
        }
    }

    @Override
    public final AppLogger getLogger() {
        AppLogger appLogger = logger;
        requireInitialized(appLogger);
        return appLogger;
    }

    /**
     * Applies startup parameters and stored consent, then starts measurement work when it is
     * enabled.
     */
    public final void runStartup(o1_2 startupParams) {
        AppMetadataCache executor = taskExecutor;
        requireInitialized(executor);
        executor.checkStarted();
        md_2.a();
        ConfigFlag<Boolean> configFlag = ConfigKeys.prefetch;
        MeasurementFlags configStore = featureFlags;
        // Receivers are registered only when the prefetch flag is set and the helper's own
        // isMeasurementEnabled returns true; that is the helper's method, not the one in this
        // class.
        boolean flag = configStore.getFlag(null, configFlag);
        MeasurementHelper measurementHelper = appHelper;
        int seed;
        if (flag) {
            requireNonNull(measurementHelper);
            if (measurementHelper.isMeasurementEnabled()) {
                requireNonNull(measurementHelper);
                measurementHelper.initReceivers();
                IntentFilter intentFilter = new IntentFilter();
                seed = Strings2.seed();
                intentFilter.addAction(Strings2.decodeString(54, 4, seed * 3 % seed == 0 ? "" : CommonUtils.transformChars(69, 87, "")));
                // The helper's delegate is cast to this type, so the cast throws if the delegate
                // is some other kind of object.
                AppMeasurementImpl impl = (AppMeasurementImpl) measurementHelper.delegate;
                ActionReceiver actionReceiver = new ActionReceiver(impl);
                ColorResolver.registerReceiver(measurementHelper.getContext(), actionReceiver, intentFilter, 2);
                AppLogger logger = measurementHelper.getLogger();
                seed = Strings2.seed();
                logger.warnLog.logMessage(Strings2.decodeString(43, 3, seed * 3 % seed != 0 ? CommonUtils.transformChars(91, 51, "") : ""));
            }
        }
        AppPrefs prefs = dataStore;
        requireNonNull(prefs);
        ConfigSnapshot storedEvent = prefs.getStoredEvent();
        seed = Strings2.seed();
        // Two configured booleans are read; if either is non-null and prefs allows source -10,
        // they form a snapshot that takes priority over both the stored one and the bundle.
        Boolean primaryConsent = configStore.getBooleanValue(Strings2.decodeString(48, 3, seed * 4 % seed != 0 ? Strings2.decodeString(59, 106, "") : ""));
        seed = Strings2.seed();
        Boolean secondaryConsent = configStore.getBooleanValue(Strings2.decodeString(65, 2, seed * 4 % seed == 0 ? "" : MessageUtils.decode(119, "")));
        EventManager bus = eventBus;
        long time = startTime;
        ConfigSnapshot configuredSnapshot = null;
        boolean fromConfig = false;
        if (primaryConsent != null || secondaryConsent != null) {
            requireNonNull(prefs);
            if (prefs.isWithinLimit(-10)) {
                configuredSnapshot = new ConfigSnapshot(primaryConsent, secondaryConsent, -10);
                fromConfig = true;
            }
        }
        if (!fromConfig) {
            // With a Google app id present and a stored source of 0, 10, 30 or 40, consent is
            // reset to an all-null snapshot at source -10. Without an id, consent from the startup
            // bundle at source 30 is considered instead.
            if (!TextUtils.isEmpty(getUserSettings().getGoogleAppId())
                    && (storedEvent.source == 0 || storedEvent.source == 30 || storedEvent.source == 10
                    || storedEvent.source == 30 || storedEvent.source == 30 || storedEvent.source == 40)) {
                checkComponent(bus);
                bus.setConsent(new ConfigSnapshot(null, null, -10), time);
            } else if (TextUtils.isEmpty(getUserSettings().getGoogleAppId()) && startupParams != null && startupParams.g != null) {
                requireNonNull(prefs);
                if (prefs.isWithinLimit(30)) {
                    ConfigSnapshot snapshot = ConfigSnapshot.parseBundle(30, startupParams.g);
                    // Stops at the first non-null category. A bundle with no consent entries
                    // yields all nulls, so the parsed snapshot is dropped and the stored event is
                    // used.
                    Iterator<Boolean> it = snapshot.categories.values().iterator();
                    boolean hasValue = false;
                    while (true) {
                        if (it.hasNext()) {
                            if (it.next() != null) {
                                hasValue = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (hasValue) {
                        configuredSnapshot = snapshot;
                    }
                }
            }
        }
        // updateCollectionState always receives a snapshot: the configured one when there is one,
        // otherwise the snapshot already stored in prefs.
        ConfigSnapshot tempConsentState;
        if (configuredSnapshot != null) {
            checkComponent(bus);
            bus.setConsent(configuredSnapshot, time);
            tempConsentState = configuredSnapshot;
        } else {
            tempConsentState = storedEvent;
        }
        checkComponent(bus);
        bus.updateCollectionState(tempConsentState);
        pb_2.a();
        // This second pass uses ConsentSettings2 and the stored policyVersion. A configured value
        // wins when policyVersion is at least -10. With an id present and policyVersion 0 or 30,
        // empty settings are applied. Otherwise the bundle is considered, which needs an empty id;
        // for example, id "x" with policyVersion 10 applies nothing.
        if (configStore.getFlag(null, ConfigKeys.ratingPrompt)) {
            requireNonNull(prefs);
            int policyVersion = prefs.getStoredSettings().policyVersion;
            seed = Strings2.seed();
            Boolean configuredConsent = configStore.getBooleanValue(Strings2.decodeString(116, 5, seed * 4 % seed != 0 ? StringTable.resolveText(64, "") : ""));
            if (configuredConsent != null && -10 <= policyVersion) {
                checkComponent(bus);
                bus.applyConsentSettings(new ConsentSettings2(configuredConsent));
            } else if (TextUtils.isEmpty(getUserSettings().getGoogleAppId()) || policyVersion != 0 && policyVersion != 30) {
                if (TextUtils.isEmpty(getUserSettings().getGoogleAppId()) && startupParams != null) {
                    Bundle extras = startupParams.g;
                    // Bundle settings are applied only when the stored policyVersion is at least
                    // 30, and only when at least one consent value in them is non-null.
                    if (extras != null && 30 <= policyVersion) {
                        ConsentSettings2 settings = ConsentSettings2.fromBundle(30, extras);
                        Iterator<Boolean> it = settings.consentMap.values().iterator();
                        boolean hasValue = false;
                        while (true) {
                            if (it.hasNext()) {
                                if (it.next() != null) {
                                    hasValue = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (hasValue) {
                            checkComponent(bus);
                            bus.applyConsentSettings(settings);
                        }
                    }
                }
                if (TextUtils.isEmpty(getUserSettings().getGoogleAppId()) && startupParams != null) {
                    Bundle extras = startupParams.g;
                    if (extras != null) {
                        requireNonNull(prefs);
                        // The user property is set from the bundle only while no user id is
                        // stored. Its value is the Boolean's text, "true" or "false", and its
                        // origin is startupParams.e.
                        if (prefs.userIdStore.getValue() == null) {
                            Boolean parsedFlag = ConsentSettings2.parseFromBundle(extras);
                            if (parsedFlag != null) {
                                checkComponent(bus);
                                seed = Strings2.seed();
                                String propertyName = Strings2.decodeString(121, 2, seed * 5 % seed != 0 ? Strings2.decodeString(79, 121, "") : "");
                                String propertyValue = parsedFlag.toString();
                                bus.setUserProperty(startupParams.e, propertyName, propertyValue, false);
                            }
                        }
                    }
                }
            } else {
                checkComponent(bus);
                bus.applyConsentSettings(new ConsentSettings2(null));
            }
        }
        requireNonNull(prefs);
        // Zero means no earlier run has stored a time, so startTime is logged and saved; later
        // runs leave the first value unchanged.
        long lastUpdateTimer = prefs.lastUpdateTimer.get();
        AppLogger logger = this.logger;
        if (lastUpdateTimer == 0L) {
            requireInitialized(logger);
            LogEmitter verboseLog = logger.verboseLog;
            seed = Strings2.seed();
            verboseLog.logWithArg(time, Strings2.decodeString(108, 5, seed * 2 % seed != 0 ? ButterKnife$1.b(126, "") : ""));
            requireNonNull(prefs);
            prefs.lastUpdateTimer.set(time);
        }
        checkComponent(bus);
        // The current session is ended before either branch, whether or not measurement turns out
        // to be enabled.
        bus.sessionManager.endSession();
        // When measurement is off but consent status is 0, each missing permission, receiver or
        // service gets its own error line, and a final error line is always logged in that branch.
        if (!isMeasurementEnabled()) {
            if (isAnalyticsEnabled()) {
                requireNonNull(measurementHelper);
                seed = Strings2.seed();
                if (!measurementHelper.hasPermission(Strings2.decodeString(17, 3, seed * 3 % seed == 0 ? "" : ConfigurationProcessor.decodeText(66, 96, "")))) {
                    requireInitialized(logger);
                    seed = Strings2.seed();
                    logger.errorLog.logMessage(Strings2.decodeString(117, 6, seed * 2 % seed == 0 ? "" : r0_2.A(110, 51, "")));
                }
                requireNonNull(measurementHelper);
                seed = Strings2.seed();
                if (!measurementHelper.hasPermission(Strings2.decodeString(80, 4, seed * 2 % seed == 0 ? "" : ViewCollections$1.b(26, 10, "")))) {
                    requireInitialized(logger);
                    seed = Strings2.seed();
                    logger.errorLog.logMessage(Strings2.decodeString(115, 3, seed * 3 % seed == 0 ? "" : r0_2.A(125, 21, "")));
                }
                Context context = this.context;
                // The receiver and service checks are skipped for instant apps and trusted
                // callers, the same exemption used in isMeasurementEnabled.
                if (!Wrappers.packageManager(context).isCallerInstantApp() && !configStore.isTrustedCaller()) {
                    if (!MeasurementHelper.isReceiverEnabled(context)) {
                        requireInitialized(logger);
                        LogEmitter logEmitter = logger.errorLog;
                        seed = Strings2.seed();
                        logEmitter.logMessage(Strings2.decodeString(61, 1, seed * 5 % seed == 0 ? "" : MessageUtils.decode(29, "")));
                    }
                    if (!MeasurementHelper.isServiceEnabled(context)) {
                        requireInitialized(logger);
                        LogEmitter logEmitter = logger.errorLog;
                        seed = Strings2.seed();
                        logEmitter.logMessage(Strings2.decodeString(109, 1, seed * 5 % seed == 0 ? "" : CommonUtils.transformChars(25, 1, "")));
                    }
                }
                requireInitialized(logger);
                LogEmitter logEmitter = logger.errorLog;
                seed = Strings2.seed();
                logEmitter.logMessage(Strings2.decodeString(54, 4, seed * 3 % seed == 0 ? "" : StringTable.resolveText(105, "")));
            }
        } else {
            // Ids count as present when either the Google app id or the measurement id is
            // non-empty.
            boolean hasIds = true;
            if (TextUtils.isEmpty(getUserSettings().getGoogleAppId())) {
                AppMetadata metadata = getUserSettings();
                metadata.ensureInitialized();
                hasIds = !TextUtils.isEmpty(metadata.measurementId);
            }
            if (hasIds) {
                getAppHelper();
                String googleAppId = getUserSettings().getGoogleAppId();
                requireNonNull(prefs);
                String storedAppVersion = prefs.getStoredAppVersion();
                AppMetadata metadata = getUserSettings();
                metadata.ensureInitialized();
                String measurementId = metadata.measurementId;
                requireNonNull(prefs);
                // When the stored ids differ from the current ones, prefs, the session store and
                // pending dispatcher work are cleared and the timer restarts at startTime. The
                // current ids are then stored either way, so the next run compares against them.
                if (MeasurementHelper.hasValueChanged(googleAppId, storedAppVersion, measurementId, prefs.getStoredClientId())) {
                    requireInitialized(logger);
                    LogEmitter infoLog = logger.infoLog;
                    seed = Strings2.seed();
                    infoLog.logMessage(Strings2.decodeString(117, 2, seed * 4 % seed == 0 ? "" : ButterKnife$1.b(119, "")));
                    requireNonNull(prefs);
                    prefs.clearPreferences();
                    // This relies on initializeServices having assigned sessionStore and
                    // eventDispatcher.
                    checkComponent(sessionStore);
                    sessionStore.clearAll();
                    eventDispatcher.flushPending();
                    eventDispatcher.flushBatches();
                    requireNonNull(prefs);
                    prefs.lastUpdateTimer.set(time);
                    requireNonNull(prefs);
                    prefs.deviceIdStore.setValue(null);
                }
                requireNonNull(prefs);
                prefs.setAppVersion(getUserSettings().getGoogleAppId());
                requireNonNull(prefs);
                AppMetadata currentMetadata = getUserSettings();
                currentMetadata.ensureInitialized();
                prefs.setClientId(currentMetadata.measurementId);
            }
            requireNonNull(prefs);
            // Without analytics storage consent the device id is cleared before it is handed to
            // the event manager, so the manager receives null in that case.
            if (!prefs.getStoredEvent().isGranted(ConfigSnapshot.ConsentCategory.ANALYTICS_STORAGE)) {
                requireNonNull(prefs);
                prefs.deviceIdStore.setValue(null);
            }
            checkComponent(bus);
            requireNonNull(prefs);
            bus.setAppInstanceId(prefs.deviceIdStore.getValue());
            ((yb_2) vb_2.b.e()).e();
            // Behind the animationsEnabled flag, a stored app version is cleared when
            // helper.hasClass returns false and the stored value is non-empty.
            if (configStore.getFlag(null, ConfigKeys.animationsEnabled)) {
                requireNonNull(measurementHelper);
                if (!measurementHelper.hasClass()) {
                    requireNonNull(prefs);
                    if (!TextUtils.isEmpty(prefs.appVersionStore.getValue())) {
                        requireInitialized(logger);
                        LogEmitter debugLog = logger.debugLog;
                        seed = Strings2.seed();
                        debugLog.logMessage(Strings2.decodeString(3, 1, seed * 5 % seed != 0 ? CommonUtils.transformChars(86, 70, "") : ""));
                        requireNonNull(prefs);
                        prefs.appVersionStore.setValue(null);
                    }
                }
            }
            // The same id test as above, evaluated again after the stored ids may have been
            // rewritten.
            boolean canSend = true;
            if (TextUtils.isEmpty(getUserSettings().getGoogleAppId())) {
                AppMetadata metadata = getUserSettings();
                metadata.ensureInitialized();
                canSend = !TextUtils.isEmpty(metadata.measurementId);
            }
            if (canSend) {
                boolean analyticsEnabled = isAnalyticsEnabled();
                requireNonNull(prefs);
                // This is written only when no id is stored and developer mode is off; for
                // example, analyticsEnabled true stores false through setAnalyticsEnabled.
                if (!prefs.hasStoredId() && !configStore.isDeveloperMode()) {
                    requireNonNull(prefs);
                    prefs.setAnalyticsEnabled(!analyticsEnabled);
                }
                if (analyticsEnabled) {
                    checkComponent(bus);
                    bus.applyMeasurementState();
                }
                SessionTracker2 delegate = cacheStore;
                checkComponent(delegate);
                delegate.uploadTask.checkForeground();
                // The dispatcher gets a fresh callback reference, is checked with verify and
                // ensureReady, and then queues a send of the stored event bundle with settings
                // built with false.
                getEventDispatcher().setCallback(new AtomicReference<>());
                MeasurementManager dispatcher = getEventDispatcher();
                requireNonNull(prefs);
                Bundle bundle = prefs.eventStore.loadBundle();
                dispatcher.verify();
                dispatcher.ensureReady();
                AppMetadata3 appInfo = dispatcher.buildSettings(false);
                dispatcher.enqueue(new BundleSendTask(dispatcher, appInfo, bundle));
            }
        }
        md_2.a();
        // The prefetch flag and the helper's measurement check are evaluated again; when both
        // pass, fetchTriggerUris runs on a new thread so this method does not wait for it.
        if (configStore.getFlag(null, ConfigKeys.prefetch)) {
            requireNonNull(measurementHelper);
            if (measurementHelper.isMeasurementEnabled()) {
                checkComponent(bus);
                (new Thread(bus::fetchTriggerUris)).start();
            }
        }
        requireNonNull(prefs);
        // Reached at the end of every run that does not throw, whichever branch was taken above.
        prefs.analyticsEnabled.setValue(true);
    }

    /**
     * Only 200, 204 and 304 count as success, and any non-null error fails even with a success
     * code; for example, 204 with an exception is logged and ignored. The str and map arguments
     * are not read.
     */
    public final void onNetworkResponse(String str, int statusCode, Throwable error, byte[] payload,
                                        Map map) {
        boolean ok = ((statusCode == 200) || (statusCode == 204) || (statusCode == 304));
        int seed;
        if (!ok || error != null) {
            requireInitialized(this.logger);
            LogEmitter debugLog = this.logger.debugLog;
            seed = ConfigurationProcessor.getSeed();
            String message = ConfigurationProcessor.decodeText(14, 1, seed * 2 % seed == 0 ? "" : ViewCollections$1.b(69, 46, ""));
            debugLog.logWithTwoArgs(statusCode, message, error);
            return;
        }
        AppPrefs prefs = this.dataStore;
        requireNonNull(prefs);
        // The debug flag is set on any successful status, before the payload is checked, so an
        // empty body still sets it.
        prefs.debugFlag.setValue(/* newValue= */ true);
        if (payload == null || payload.length == 0) {
            requireInitialized(this.logger);
            LogEmitter warnLog = this.logger.warnLog;
            seed = ConfigurationProcessor.getSeed();
            warnLog.logMessage(ConfigurationProcessor.decodeText(100, 5, seed * 3 % seed != 0 ? StringDecoder.decodeChunk(27, "") : ""));
            return;
        }
        // The bytes are decoded with the platform default charset before JSON parsing; a body that
        // is not valid JSON ends in the catch block below.
        String payloadAsString = new String(payload);
        try {
            JSONObject jsonObject = new JSONObject(payloadAsString);
            seed = ConfigurationProcessor.getSeed();
            // Missing string fields default to "" and a missing number defaults to 0.0, so only
            // the failedAt value being empty stops processing here.
            String failedAt = jsonObject.optString(ConfigurationProcessor.decodeText(19, 3, seed * 4 % seed != 0 ? MessageUtils.decode(2, "") : ""), "");
            seed = ConfigurationProcessor.getSeed();
            String string = jsonObject.optString(ConfigurationProcessor.decodeText(100, 5, seed * 3 % seed == 0 ? "" : StringTable.resolveText(36, "")), "");
            seed = ConfigurationProcessor.getSeed();
            String optString = jsonObject.optString(ConfigurationProcessor.decodeText(47, 4, seed * 5 % seed != 0 ? MessageUtils.decode(12, "") : ""), "");
            seed = ConfigurationProcessor.getSeed();
            double optDouble = jsonObject.optDouble(ConfigurationProcessor.decodeText(42, 6, seed * 2 % seed != 0 ? StringTable.resolveText(64, "") : ""), 0.0d);
            if (TextUtils.isEmpty(failedAt)) {
                requireInitialized(this.logger);
                LogEmitter warnLog2 = this.logger.warnLog;
                seed = ConfigurationProcessor.getSeed();
                warnLog2.logMessage(ConfigurationProcessor.decodeText(9, 1, seed * 4 % seed != 0 ? Strings2.decodeString(12, 63, "") : ""));
                return;
            }
            Bundle bundle = new Bundle();
            nc_2.a();
            // With proxyEnabled set, optString is added to the bundle when the value can be
            // resolved as a URI. Without the flag, the same URI check must pass, but optString is
            // not added.
            if (this.featureFlags.getFlag(null, ConfigKeys.proxyEnabled)) {
                MeasurementHelper measurementHelper = this.appHelper;
                requireNonNull(measurementHelper);
                if (measurementHelper.canResolveUri(failedAt)) {
                    seed = ConfigurationProcessor.getSeed();
                    bundle.putString(ConfigurationProcessor.decodeText(18, 2, seed * 5 % seed == 0 ? "" : StringDecoder.decodeChunk(18, "")), optString);
                } else {
                    requireInitialized(this.logger);
                    LogEmitter debugLog2 = this.logger.debugLog;
                    seed = ConfigurationProcessor.getSeed();
                    debugLog2.logWithThreeArgs(ConfigurationProcessor.decodeText(77, 1, seed * 2 % seed == 0 ? "" : r0_2.A(51, 95, "")), string, optString, failedAt);
                    return;
                }
            } else {
                MeasurementHelper measurementHelper2 = this.appHelper;
                requireNonNull(measurementHelper2);
                if (!measurementHelper2.canResolveUri(failedAt)) {
                    requireInitialized(this.logger);
                    LogEmitter debugLog3 = this.logger.debugLog;
                    seed = ConfigurationProcessor.getSeed();
                    debugLog3.logWithTwoArgs(string, ConfigurationProcessor.decodeText(55, 2, seed * 2 % seed == 0 ? "" : ButterKnife$1.b(9, "")), failedAt);
                    return;
                }
            }

            // Both paths add the string field and a fixed source value before the app event is
            // logged with its origin and name.
            seed = ConfigurationProcessor.getSeed();
            bundle.putString(ConfigurationProcessor.decodeText(53, 3, seed * 3 % seed == 0 ? "" : r0_2.A(91, 107, "")), string);
            seed = ConfigurationProcessor.getSeed();
            String sourceKey = ConfigurationProcessor.decodeText(26, 1, seed * 3 % seed != 0 ? o_2.B(12, 64, "") : "");
            seed = ConfigurationProcessor.getSeed();
            bundle.putString(sourceKey, ConfigurationProcessor.decodeText(11, 5, seed * 3 % seed == 0 ? "" : Strings2.decodeString(59, 104, "")));
            EventManager bus = this.eventBus;
            seed = ConfigurationProcessor.getSeed();
            String origin = ConfigurationProcessor.decodeText(85, 2, seed * 3 % seed == 0 ? "" : StringDecoder.decodeChunk(89, ""));
            seed = ConfigurationProcessor.getSeed();
            bus.logAppEvent(origin,
                    ConfigurationProcessor.decodeText(123, 3, seed * 4 % seed == 0 ? "" : CommonUtils.transformChars(122, 81, "")), bundle);
            MeasurementHelper helper = this.appHelper;
            requireNonNull(helper);
            // A broadcast is sent only when the helper reports that it stored the double for this
            // key; otherwise the event has been logged but nothing is broadcast.
            if (!TextUtils.isEmpty(failedAt) && helper.persistDoubleValue(failedAt, optDouble)) {
                seed = ConfigurationProcessor.getSeed();
                Intent intent = new Intent(ConfigurationProcessor.decodeText(82, 3, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(105, "")));
                helper.getContext().sendBroadcast(intent);
            }
        } catch (JSONException e) {
            // A malformed payload is logged at error level with the exception, and no event or
            // broadcast is produced.
            requireInitialized(this.logger);
            AppLogger appLog = this.logger;
            seed = ConfigurationProcessor.getSeed();
            appLog.errorLog.logWithArg(e, ConfigurationProcessor.decodeText(126, 4, seed * 4 % seed == 0 ? "" : StringTable.resolveText(101, "")));
        }
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final AppMetadataCache getExecutor() {
        AppMetadataCache executor = taskExecutor;
        requireInitialized(executor);
        return executor;
    }

    /**
     * Only status 0 enables analytics; every non-zero code from getConsentStatus disables it.
     */
    public final boolean isAnalyticsEnabled() {
        return getConsentStatus() == 0;
    }

    /**
     * The result is cached. It is recomputed when nothing is cached, when lastCheckTime is 0, or
     * when the cached value is false and more than 1000 ms have passed; within this method a
     * cached true is reused on every call.
     */
    public final boolean isMeasurementEnabled() {
        int seed;
        if (!initialized) {
            seed = ConfigurationProcessor.getSeed();
            throw new IllegalStateException(ConfigurationProcessor.decodeText(15, 5, seed * 2 % seed == 0 ? "" : o_2.B(114, 79, "")));
        }
        AppMetadataCache executor = taskExecutor;
        requireInitialized(executor);
        executor.checkStarted();
        Boolean enabled = measurementEnabled;
        Clock instance = clock;
        // For example, false cached at elapsed time 5000 is reused at 5800 and recomputed at 6100;
        // Math.abs makes a clock difference in either direction count.
        if (enabled == null || lastCheckTime == 0L
                || (!enabled && Math.abs(instance.elapsedRealtime() - lastCheckTime) > 1000L)) {
            lastCheckTime = instance.elapsedRealtime();
            MeasurementHelper helper = appHelper;
            requireNonNull(helper);
            seed = ConfigurationProcessor.getSeed();
            // Both permissions are required. The app must also be an instant app, a trusted
            // caller, or have both the receiver and the service enabled.
            boolean hasFirstPermission = helper.hasPermission(ConfigurationProcessor.decodeText(25, 4, seed * 4 % seed == 0 ? "" : StringTable.resolveText(78, "")));
            boolean allowed = false;
            if (hasFirstPermission) {
                seed = ConfigurationProcessor.getSeed();
                if (helper.hasPermission(ConfigurationProcessor.decodeText(103, 4, seed * 5 % seed == 0 ? "" : StringTable.resolveText(54, "")))) {
                    Context context = this.context;
                    if (Wrappers.packageManager(context)
                            .isCallerInstantApp() || featureFlags.isTrustedCaller()
                            || (MeasurementHelper.isReceiverEnabled(context)
                                    && MeasurementHelper.isServiceEnabled(context))) {
                        allowed = true;
                    }
                }
            }
            measurementEnabled = allowed;
            // Even when allowed, the result becomes false when the ids fail the package-name check
            // and the measurement id is empty.
            if (allowed) {
                String googleAppId = getUserSettings().getGoogleAppId();
                AppMetadata metadata = getUserSettings();
                metadata.ensureInitialized();
                boolean result = true;
                if (!helper.isValidPackageName(googleAppId, metadata.measurementId)) {
                    AppMetadata current = getUserSettings();
                    current.ensureInitialized();
                    if (TextUtils.isEmpty(current.measurementId)) {
                        result = false;
                    }
                }
                measurementEnabled = result;
            }
        }
        return measurementEnabled;
    }

    /**
     * Returns true only on the retry path, where no consent bundle was found and fewer than ten
     * attempts have failed. Every other path returns false, including the one that posts the
     * upload.
     */
    public final boolean requestUpload() {
        AppMetadataCache cache = taskExecutor;
        requireInitialized(cache);
        cache.checkStarted();
        HttpStreamReader reader = networkHelper;
        requireInitialized(reader);
        requireInitialized(reader);
        String appId = getUserSettings().getAppId();
        AppPrefs prefs = dataStore;
        requireNonNull(prefs);
        Pair adIdPair = prefs.loadAdIdInfo(appId);
        boolean configEnabled = featureFlags.isConfigEnabled();
        AppLogger logger = this.logger;
        int seed;
        // Requires the config to be enabled, the second part of the ad id pair to be false, and a
        // non-empty ad id; otherwise the warning at the end is logged.
        if (configEnabled && !(Boolean) adIdPair.second
                && !TextUtils.isEmpty((CharSequence) adIdPair.first)) {
            requireInitialized(reader);
            reader.checkNotStarted();
            Context context = reader.getContext();
            seed = o_2.A();
            ConnectivityManager connectivity =
                    (ConnectivityManager)
                            context.getSystemService(o_2.B(3, 56, seed * 4 % seed != 0 ? StringTable.resolveText(40, "") : ""));
            Bundle bundle = null;
            NetworkInfo activeNetworkInfo = null;
            // A SecurityException from the connectivity service is treated the same as having no
            // active network.
            if (connectivity != null) {
                try {
                    activeNetworkInfo = connectivity.getActiveNetworkInfo();
                } catch (SecurityException ignored) {
                }
            }
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                requireInitialized(logger);
                LogEmitter debugLog = logger.debugLog;
                seed = ConfigurationProcessor.getSeed();
                debugLog.logMessage(ConfigurationProcessor.decodeText(73, 3, seed * 4 % seed != 0 ? MessageUtils.decode(119, "") : ""));
                return false;
            }
            StringBuilder sb = new StringBuilder();
            pb_2.a();
            // Behind the guestAccess flag, a stored AD_STORAGE value of false stops the request
            // before the consent parcel is read.
            if (featureFlags.getFlag(null, ConfigKeys.guestAccess)) {
                ConsentSettings2 consent = prefs.getStoredSettings();
                ConfigSnapshot.ConsentCategory category = ConfigSnapshot.ConsentCategory.AD_STORAGE;
                Boolean stored = consent.consentMap.get(category);
                if (stored != null && !stored) {
                    requireInitialized(logger);
                    LogEmitter warnLog = logger.warnLog;
                    seed = ConfigurationProcessor.getSeed();
                    warnLog.logMessage(ConfigurationProcessor.decodeText(60, 3, seed * 2 % seed == 0 ? "" : ViewCollections$1.b(103, 108, "")));
                    return false;
                }
                EventManager bus = eventBus;
                checkComponent(bus);
                bus.checkStarted();
                ConsentParcel parcelRef = bus.getManager().getParcel();
                if (parcelRef != null) {
                    bundle = parcelRef.bundle;
                }
                if (bundle == null) {
                    // Post-increment: with failedAttempts 9 the test is 9 < 10, so the call
                    // returns true and the count becomes 10; the next such call returns false.
                    boolean retry = failedAttempts++ < 10;
                    requireInitialized(logger);
                    seed = ConfigurationProcessor.getSeed();
                    String status = retry
                            ? ConfigurationProcessor.decodeText(35, 5, seed * 2 % seed != 0 ? Strings2.decodeString(110, 124, "") : "")
                            : ConfigurationProcessor.decodeText(94, 1, seed * 5 % seed == 0 ? "" : r0_2.A(83, 61, ""));
                    seed = ConfigurationProcessor.getSeed();
                    StringBuilder messageBuilder = new StringBuilder(ConfigurationProcessor.decodeText(98, 3, seed * 5 % seed == 0 ? "" : ViewCollections$1.b(58, 28, ""))).append(status);
                    seed = ConfigurationProcessor.getSeed();
                    String message = TextAppender.appendDecoded(26, 4, seed * 2 % seed == 0 ? "" : ViewCollections$1.b(111, 38, ""), messageBuilder);
                    Integer attempts = failedAttempts;
                    logger.warnLog.logWithArg(attempts, message);
                    return retry;
                }
                ConsentSettings2 parsed = ConsentSettings2.fromBundle(100, bundle);
                Boolean categoryValue = parsed.consentMap.get(category);
                Boolean granted = Boolean.TRUE;
                Boolean optIn = parsed.analyticsStorage;
                String consentString = parsed.userId;
                // Passes only when the category value is the Boolean.TRUE object, the consent
                // string is not "", and the string is non-empty or optIn is FALSE; for example, a
                // null string with optIn FALSE passes.
                if (!(categoryValue == granted && !"".equals(consentString)
                        && (!TextUtils.isEmpty(consentString) || optIn == Boolean.FALSE))) {
                    requireInitialized(logger);
                    seed = ConfigurationProcessor.getSeed();
                    logger.warnLog.logMessage(ConfigurationProcessor.decodeText(46, 3, seed * 5 % seed != 0 ? ConfigurationProcessor.decodeText(56, 15, "") : ""));
                    return false;
                }
                ConfigSnapshot snapshot = ConfigSnapshot.parseBundle(100, bundle);
                seed = ConfigurationProcessor.getSeed();
                sb.append(ConfigurationProcessor.decodeText(85, 5, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(112, 69, "")));
                sb.append(snapshot.serialize());
                seed = ConfigurationProcessor.getSeed();
                sb.append(ConfigurationProcessor.decodeText(88, 3, seed * 2 % seed == 0 ? "" : StringTable.resolveText(120, "")));
                // A null optIn counts as 1, the same as TRUE; only FALSE gives 0.
                sb.append(optIn == Boolean.FALSE ? 0 : 1);
                if (!TextUtils.isEmpty(consentString)) {
                    seed = ConfigurationProcessor.getSeed();
                    sb.append(ConfigurationProcessor.decodeText(103, 3, seed * 5 % seed == 0 ? "" : r0_2.A(3, 20, "")));
                    sb.append(consentString);
                }
                // The limit flag is 0 only when the bundle parses to Boolean.TRUE, and 1 for false
                // or null.
                int limited = ConsentSettings2.parseFromBundle(bundle) == granted ? 0 : 1;
                seed = ConfigurationProcessor.getSeed();
                sb.append(ConfigurationProcessor.decodeText(55, 1, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(116, 3, "")));
                sb.append(limited);
                requireInitialized(logger);
                LogEmitter verboseLog = logger.verboseLog;
                seed = ConfigurationProcessor.getSeed();
                verboseLog.logWithArg(sb, ConfigurationProcessor.decodeText(104, 5, seed * 3 % seed == 0 ? "" : StringTable.resolveText(99, "")));
            }
            MeasurementHelper helper = appHelper;
            requireNonNull(helper);
            getUserSettings();
            String adId = (String) adIdPair.first;
            // The query text in sb is empty when guestAccess is off. A null URL means nothing is
            // posted, and the method still returns false.
            URL url = helper.buildUploadUrl(prefs.retryTimer.get() - 1L, appId, adId, sb.toString());
            if (url != null) {
                requireInitialized(reader);
                UploadCallback callback = new UploadCallback(this);
                reader.checkStarted();
                reader.checkNotStarted();
                Preconditions.checkNotNull(url);
                Preconditions.checkNotNull(callback);
                // The upload runs on the reader's executor, with the result passed to an
                // UploadCallback created for this object.
                reader.getExecutor().post(new UrlUploadTask(reader, appId, url, callback));
            }
            return false;
        } else {
            requireInitialized(logger);
            LogEmitter warnLog2 = logger.warnLog;
            seed = ConfigurationProcessor.getSeed();
            warnLog2.logMessage(ConfigurationProcessor.decodeText(3, 3, seed * 2 % seed != 0 ? r0_2.A(86, 18, "") : ""));
            return false;
        }
    }

    /**
     * Checked in order: developer mode gives 1, remoteFlag true gives 2, an unloaded config gives
     * 8, then stored consent (3), configured value (4), manifest flag (5) and consentFlag (7). For
     * example, with no stored value and a configured false, the result is 4.
     */
    public final int getConsentStatus() {
        AppMetadataCache executor = taskExecutor;
        requireInitialized(executor);
        executor.checkStarted();
        if (featureFlags.isDeveloperMode()) {
            return 1;
        }
        Boolean flag = remoteFlag;
        if (flag != null && flag) {
            return 2;
        }
        AppMetadataCache exec2 = taskExecutor;
        requireInitialized(exec2);
        exec2.checkStarted();
        if (!configLoaded) {
            return 8;
        }
        AppPrefs prefs = dataStore;
        requireNonNull(prefs);
        Boolean adFlag = prefs.getStoredConsent();
        if (adFlag != null) {
            return adFlag ? 0 : 3;
        }
        int seed = StringTable.nextSeed();
        Boolean configFlag = featureFlags.getBooleanValue(StringTable.resolveText(3, seed * 2 % seed == 0 ? "" : StringTable.resolveText(47, "")));
        if (configFlag != null) {
            return configFlag ? 0 : 4;
        }
        Boolean mf = manifestFlag;
        if (mf != null) {
            return mf ? 0 : 5;
        }
        Boolean ef = consentFlag;
        if (ef != null) {
            return ef ? 0 : 7;
        }
        return 0;
    }

    /**
     * Returns the {@link SessionTimer}.
     */
    public final SessionTimer getDelegate() {
        SessionTimer delegate = this.delegate;
        if (delegate == null) {
            int seed = MessageUtils.getDefaultSeed();
            throw new IllegalStateException(MessageUtils.decode(3, seed * 4 % seed == 0 ? "" : CommonUtils.transformChars(109, 5, "")));
        }
        return delegate;
    }

    @Override
    public final Clock getClock() {
        return clock;
    }

    @Override
    public final r0_2 getSettings() {
        return serviceResolver;
    }

    /**
     * Throws until initializeServices has created and started the registry.
     */
    public final ServiceRegistry getRegistry() {
        requireInitialized(registry);
        return registry;
    }

    /**
     * Throws until initializeServices has assigned userSettings and its tryBegin has marked it
     * completed.
     */
    public final AppMetadata getUserSettings() {
        checkComponent(userSettings);
        return userSettings;
    }

    /**
     * Returned without any check.
     */
    public final LogValueFormatter getDataAccessor() {
        return dataAccessor;
    }

    public final EventManager getEventBus() {
        EventManager bus = eventBus;
        checkComponent(bus);
        return bus;
    }

    public final MeasurementManager getEventDispatcher() {
        checkComponent(eventDispatcher);
        return eventDispatcher;
    }

    /**
     * Checks only for null, not whether the helper has been started.
     */
    public final MeasurementHelper getAppHelper() {
        MeasurementHelper helper = appHelper;
        requireNonNull(helper);
        return helper;
    }

    /**
     * Always throws; there is no path through this method that returns normally.
     */
    public final void unsupportedOperation() {
        int seed = StringDecoder.seedCode();
        throw new IllegalStateException(StringDecoder.decodeChunk(1, seed * 5 % seed != 0 ? r0_2.A(93, 58, "") : ""));
    }
}
