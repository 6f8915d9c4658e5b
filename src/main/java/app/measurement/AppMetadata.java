/*
 * Gathers the app's identity when the component begins and later packs it, with preference, flag
 * and consent state, into an AppMetadata3 record. onBegin reads the package name, installer,
 * version name, version code and label from PackageManager. It resolves a Google app id and a
 * second id from string resources, loads an optional string array named by a manifest metadata
 * key, and records whether the app is an instant app. buildConfig reads those fields and adds a
 * lazily computed install-time value, an app instance id made once and a random id that
 * generateRandomId refreshes. getAppId and getGoogleAppId check their fields for null, so onBegin
 * must run before buildConfig.
 */
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.InstantApps;
import com.google.android.gms.internal.measurement.ke_2;
import com.google.android.gms.internal.measurement.le_2;
import com.google.android.gms.internal.measurement.md_2;
import com.google.android.gms.internal.measurement.pb_2;
import com.google.android.gms.internal.measurement.yd_2;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import lookup.StringTable;
import text.Strings2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class AppMetadata extends GuardedAction {
    /**
     * Fixed at construction and copied unchanged into every record buildConfig returns.
     */
    public final long startTimestamp;
    public String appId;
    public String appInstanceId;
    public String googleAppId;
    /**
     * Only read as a guard: while non-null, buildConfig skips the age-based refresh of randomId.
     */
    public String idRequestPending = null;
    public String measurementId;
    public String randomId;
    public String installerPackage;
    public String versionName;
    public String appVersion;
    public int instantAppFlag;
    public int versionCode;
    /**
     * Stays null unless onBegin accepted the configured array, meaning it was found, non-empty and
     * every entry passed isValidName.
     */
    public List<String> resourceList;
    /**
     * A value of 0 means generateRandomId has not run, and buildConfig then skips its age check.
     */
    public long randomIdTimestamp = 0L;
    /**
     * A value of 0 means not yet computed. onBegin resets it to 0, and buildConfig fills it from
     * appHelper.getSignatureHash on its next call.
     */
    public long installTime;

    public AppMetadata(AppMeasurementImpl app, long startTimestamp) {
        super(app);
        this.startTimestamp = startTimestamp;
    }

    @Override
    public final boolean canBegin() {
        // Always true, so this class never refuses to begin.
        return true;
    }

    @Override
    public final void onBegin() {
        // Installer, version name and label start from these decoded defaults, which are kept
        // whenever PackageManager is missing or a lookup fails.
        int seed = CommonUtils.seed();
        String installerPackage = CommonUtils.transformChars(5, 35, seed * 4 % seed != 0 ? r0_2.A(45, 93, "") : "");
        seed = CommonUtils.seed();
        String versionName = CommonUtils.transformChars(3, 110, seed * 2 % seed != 0 ? CommonUtils.transformChars(70, 92, "") : "");
        seed = CommonUtils.seed();
        String appLabel = CommonUtils.transformChars(2, 126, seed * 4 % seed != 0 ? StringDecoder.unscramble(21, "") : "");
        String packageName = this.getContext().getPackageName();
        PackageManager pm = this.getContext().getPackageManager();
        boolean shouldUseDefaultResources = true;
        int versionCode;
        // Without a PackageManager the package name is logged as a sensitive value, and
        // Integer.MIN_VALUE marks the version code as unknown.
        if (pm == null) {
            AppLogger logger = this.getLogger();
            seed = CommonUtils.seed();
            String message = CommonUtils.transformChars(3, 19, seed * 5 % seed != 0 ? StringDecoder.unscramble(35, "") : "");
            SensitiveValue msg = AppLogger.wrapSensitive(packageName);
            logger.errorEmitter.logWithArg(msg, message);
            versionCode = Integer.MIN_VALUE;
        } else {
            try {
                // If this throws IllegalArgumentException, the default installer stays and goes
                // through the same null and constant checks below.
                installerPackage = pm.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                AppLogger logger = this.getLogger();
                seed = CommonUtils.seed();
                String message = CommonUtils.transformChars(5, 102, seed * 4 % seed != 0 ? Strings2.decodeChunk(74, 23, "") : "");
                SensitiveValue msg = AppLogger.wrapSensitive(packageName);
                logger.errorEmitter.logWithArg(msg, message);
            }

            // A null installer is replaced by a decoded constant. An installer equal to another
            // decoded constant is turned into the empty string.
            if (installerPackage == null) {
                seed = CommonUtils.seed();
                installerPackage = CommonUtils.transformChars(5, 100, seed * 3 % seed == 0 ? "" : o_2.B(32, 119, ""));
            } else {
                seed = CommonUtils.seed();
                if (CommonUtils.transformChars(1, 63, seed * 4 % seed != 0 ? StringTable.decodeText(123, "") : "").equals(installerPackage)) {
                    installerPackage = "";
                }
            }

            try {
                // Flags of 0 request only the basic PackageInfo. A null result leaves the version
                // code at Integer.MIN_VALUE, like the other failure paths.
                PackageInfo packageInfo = pm.getPackageInfo(this.getContext().getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence charSequence = pm.getApplicationLabel(packageInfo.applicationInfo);
                    // An empty or null label keeps the decoded default label.
                    if (!TextUtils.isEmpty(charSequence)) {
                        appLabel = charSequence.toString();
                    }

                    // Taken as is, so the version name can be null when the package declares none.
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                } else {
                    versionCode = Integer.MIN_VALUE;
                }
            } catch (PackageManager.NameNotFoundException e) {
                AppLogger logger = this.getLogger();
                seed = CommonUtils.seed();
                String message = CommonUtils.transformChars(5, 74, seed * 2 % seed == 0 ? "" : StringDecoder.unscramble(48, ""));
                SensitiveValue msg = AppLogger.wrapSensitive(packageName);
                logger.errorEmitter.logWithTwoArgs(msg, message, appLabel);
                versionCode = Integer.MIN_VALUE;
            }
        }

        this.appId = packageName;
        this.installerPackage = installerPackage;
        this.versionName = versionName;
        this.versionCode = versionCode;
        // Reset so that buildConfig recomputes the install-time value after every onBegin.
        this.installTime = 0L;
        AppMeasurementImpl app = (AppMeasurementImpl) this.delegate;
        boolean hasStoredAppInstanceId = false;
        // Set only when the app has a non-empty appId and its appInstanceId equals a decoded
        // constant. In that case measurementId starts out as app.appId.
        if (!TextUtils.isEmpty(app.appId)) {
            seed = CommonUtils.seed();
            hasStoredAppInstanceId = CommonUtils.transformChars(3, 8, seed * 4 % seed != 0 ? o_2.B(114, 111, "") : "").equals(app.appInstanceId);
        }
        // Each known status from 0 to 8 logs one message at its own level, and any other value
        // logs two messages. Of all the cases, only status 0 changes later behaviour, through
        // logAppInfo.
        int consentStatus = app.getConsentStatus();
        switch (consentStatus) {
            case 0: {
                AppLogger logger = this.getLogger();
                seed = CommonUtils.seed();
                String message = seed * 2 % seed == 0 ? "" : StringTable.decodeText(45, "");
                logger.debugEmitter.logMessage(CommonUtils.transformChars(2, 36, message));
                break;
            }
            case 1: {
                AppLogger logger = this.getLogger();
                seed = CommonUtils.seed();
                String message = CommonUtils.transformChars(3, 31, seed * 5 % seed != 0 ? StringTable.decodeText(3, "") : "");
                logger.infoEmitter.logMessage(message);
                break;
            }
            case 2: {
                AppLogger logger = this.getLogger();
                seed = CommonUtils.seed();
                String message = CommonUtils.transformChars(5, 75, seed * 5 % seed == 0 ? "" : ButterKnife$1.b(18, ""));
                logger.debugEmitter.logMessage(message);
                break;
            }
            case 3: {
                AppLogger logger = this.getLogger();
                seed = CommonUtils.seed();
                String message = CommonUtils.transformChars(1, 56, seed * 2 % seed == 0 ? "" : Strings2.decodeChunk(45, 18, ""));
                logger.infoEmitter.logMessage(message);
                break;
            }
            case 4: {
                AppLogger logger = this.getLogger();
                seed = CommonUtils.seed();
                String message = seed * 3 % seed != 0 ? Strings2.decodeChunk(12, 72, "") : "";
                logger.infoEmitter.logMessage(CommonUtils.transformChars(2, 39, message));
                break;
            }
            case 5: {
                AppLogger logger = this.getLogger();
                seed = CommonUtils.seed();
                String message = seed * 4 % seed == 0 ? "" : StringTable.decodeText(18, "");
                logger.debugEmitter.logMessage(CommonUtils.transformChars(2, 60, message));
                break;
            }
            case 6: {
                AppLogger logger = this.getLogger();
                seed = CommonUtils.seed();
                String message = CommonUtils.transformChars(2, 63, seed * 3 % seed == 0 ? "" : MessageUtils.decode(8, ""));
                logger.warnEmitter.logMessage(message);
                break;
            }
            case 7: {
                AppLogger logger = this.getLogger();
                seed = CommonUtils.seed();
                String message = seed * 3 % seed != 0 ? CommonUtils.transformChars(70, 32, "") : "";
                logger.infoEmitter.logMessage(CommonUtils.transformChars(2, 62, message));
                break;
            }
            case 8: {
                AppLogger logger = this.getLogger();
                seed = CommonUtils.seed();
                String message = CommonUtils.transformChars(4, 62, seed * 2 % seed == 0 ? "" : ViewCollections$1.b(4, 16, ""));
                logger.infoEmitter.logMessage(message);
                break;
            }
            default: {
                AppLogger logger = this.getLogger();
                seed = CommonUtils.seed();
                String message = CommonUtils.transformChars(5, 110, seed * 4 % seed == 0 ? "" : ButterKnife$1.b(45, ""));
                logger.infoEmitter.logMessage(message);
                AppLogger logger1 = this.getLogger();
                seed = CommonUtils.seed();
                String message1 = CommonUtils.transformChars(5, 86, seed * 3 % seed != 0 ? StringTable.decodeText(109, "") : "");
                logger1.redactedEmitter.logMessage(message1);
                break;
            }
        }

        boolean logAppInfo = consentStatus == 0;
        // Reset before the resource lookup, so an exception in the try block leaves empty strings
        // here, or app.appId in measurementId.
        this.googleAppId = "";
        this.measurementId = "";
        if (hasStoredAppInstanceId) {
            this.measurementId = app.appId;
        }

        try {
            Context context = this.getContext();
            String appName = app.appName;
            seed = CommonUtils.seed();
            String resourceName = CommonUtils.transformChars(2, 10, seed * 5 % seed != 0 ? Strings2.decodeChunk(22, 77, "") : "");
            Preconditions.checkNotNull(context);
            Resources resources = context.getResources();
            // Resources are looked up in app.appName when it is non-empty, otherwise in the
            // package from AppIdentity.getDefaultPackage.
            String resourcePackage = TextUtils.isEmpty(appName) ? AppIdentity.getDefaultPackage(context) : appName;
            int typeSeed = StringDecoder.seed();
            int resourceId = resources.getIdentifier(resourceName,
                    StringDecoder.unscramble(1, typeSeed * 4 % typeSeed != 0 ? ConfigurationProcessor.decodeText(10, 33, "") : ""),
                    resourcePackage);
            String googleAppId;
            // getIdentifier returns 0 for a missing resource, and getString may still throw
            // NotFoundException. Both cases give null, which becomes an empty googleAppId below.
            if (resourceId != 0) {
                try {
                    googleAppId = resources.getString(resourceId);
                } catch (Resources.NotFoundException e) {
                    googleAppId = null;
                }
            } else {
                googleAppId = null;
            }

            this.googleAppId = !TextUtils.isEmpty(googleAppId) ? googleAppId : "";
            // The second id is looked up only when a Google app id was found. Its result replaces
            // measurementId even when it is null. For example, if app.appId had been copied in but
            // the second resource is absent, measurementId ends up null.
            if (!TextUtils.isEmpty(googleAppId)) {
                Context context1 = this.getContext();
                String appName1 = app.appName;
                Preconditions.checkNotNull(context1);
                Resources resources1 = context1.getResources();
                String resourcePackage1 = TextUtils.isEmpty(appName1) ? AppIdentity.getDefaultPackage(context1) : appName1;
                seed = CommonUtils.seed();
                String publisherIdKey = CommonUtils.transformChars(3, 52, seed * 2 % seed != 0 ? MessageUtils.decode(91, "") : "");
                int typeSeed1 = StringDecoder.seed();
                int idResId = resources1.getIdentifier(publisherIdKey,
                        StringDecoder.unscramble(1, typeSeed1 * 4 % typeSeed1 != 0 ? ConfigurationProcessor.decodeText(10, 33, "") : ""),
                        resourcePackage1);
                String publisherId;
                if (idResId != 0) {
                    try {
                        publisherId = resources1.getString(idResId);
                    } catch (Resources.NotFoundException e) {
                        publisherId = null;
                    }
                } else {
                    publisherId = null;
                }

                this.measurementId = publisherId;
            }

            // Only for consent status 0: logs the app id together with googleAppId, or with
            // measurementId when googleAppId is empty.
            if (logAppInfo) {
                LogEmitter emitter = this.getLogger().debugEmitter;
                seed = CommonUtils.seed();
                String message = CommonUtils.transformChars(4, 43, seed * 3 % seed != 0 ? o_2.B(8, 55, "") : "");
                emitter.logWithTwoArgs(this.appId, message, TextUtils.isEmpty(this.googleAppId) ? this.measurementId : this.googleAppId);
            }
        } catch (IllegalStateException ex) {
            AppLogger logger = this.getLogger();
            seed = CommonUtils.seed();
            String message = CommonUtils.transformChars(4, 115, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(93, 111, ""));
            SensitiveValue msg = AppLogger.wrapSensitive(packageName);
            logger.errorEmitter.logWithTwoArgs(msg, message, ex);
        }

        // Cleared first so that a missing or rejected array leaves the field null.
        this.resourceList = null;
        MeasurementFlags config = this.getConfig();
        seed = CommonUtils.seed();
        String metadataKey = CommonUtils.transformChars(4, 73, seed * 2 % seed == 0 ? "" : o_2.B(97, 73, ""));
        Preconditions.checkNotEmpty(metadataKey);
        BaseBundle metadata = config.getMetadata();
        Integer resourceArrayId;
        // Missing metadata is logged as an error, while a missing key simply means no array. When
        // present, the key's value is read with getInt as a resource id.
        if (metadata == null) {
            AppLogger logger = config.getLogger();
            int tableSeed = ViewCollections$1.a();
            String message = ViewCollections$1.b(1, 106, tableSeed * 4 % tableSeed != 0 ? r0_2.A(30, 106, "") : "");
            logger.errorEmitter.logMessage(message);
            resourceArrayId = null;
        } else if (metadata.containsKey(metadataKey)) {
            resourceArrayId = metadata.getInt(metadataKey);
        } else {
            resourceArrayId = null;
        }

        List<String> resourceList = null;
        if (resourceArrayId != null) {
            try {
                // A NotFoundException is logged and leaves resourceList null, so the field stays
                // null too.
                String[] jsonResources = config.getContext().getResources().getStringArray(resourceArrayId);
                if (jsonResources != null) {
                    resourceList = Arrays.asList(jsonResources);
                }
            } catch (Resources.NotFoundException e) {
                AppLogger logger = config.getLogger();
                int tableSeed = ViewCollections$1.a();
                String msg = ViewCollections$1.b(4, 2, tableSeed * 5 % tableSeed != 0 ? StringDecoder.unscramble(4, "") : "");
                logger.errorEmitter.logWithArg(e, msg);
            }
        }

        // The configured list is only kept when it is non-empty and every entry passes validation.
        if (resourceList != null) {
            // An empty array is rejected with a warning rather than stored.
            if (resourceList.isEmpty()) {
                AppLogger logger = this.getLogger();
                seed = CommonUtils.seed();
                String message = CommonUtils.transformChars(3, 39, seed * 3 % seed == 0 ? "" : Strings2.decodeChunk(31, 22, ""));
                logger.warnEmitter.logMessage(message);
                shouldUseDefaultResources = false;
            } else {
                Iterator<String> iterator = resourceList.iterator();
                while (iterator.hasNext()) {
                    String name = iterator.next();
                    MeasurementHelper helper = this.getHelper();
                    seed = CommonUtils.seed();
                    // Every name is checked under the same decoded label, and the first failure
                    // rejects the whole list. For example, with ["a", "b"] where "b" fails, the
                    // field stays null even though "a" passed.
                    if (!helper.isValidName(CommonUtils.transformChars(3, 82, seed * 4 % seed != 0 ? o_2.B(115, 33, "") : ""), name)) {
                        shouldUseDefaultResources = false;
                        break;
                    }
                }
            }
        }

        // Also true when no array was read, so in that case the assignment just stores null again.
        if (shouldUseDefaultResources) {
            this.resourceList = resourceList;
        }

        // InstantApps is asked only when PackageManager exists, otherwise the flag is 0.
        if (pm != null) {
            this.instantAppFlag = InstantApps.isInstantApp(this.getContext()) ? 1 : 0;
        } else {
            this.instantAppFlag = 0;
        }
    }

    /**
     * appVersion is not checked and is passed straight into the record. getAppId and
     * getGoogleAppId fail with checkNotNull if onBegin has not set their fields.
     */
    public final AppMetadata3 buildConfig(String appVersion) {
        this.ensureReady();
        ConfigSnapshot configSnapshot = this.getPrefs().getStoredEvent();
        pb_2.a();
        String configSetId;
        int configVersion;
        // With the ratingPrompt flag on, the config set id and version come from stored settings
        // and the stored snapshot. With it off, they default to "" and 100.
        if (this.getConfig().isEnabled(null, ConfigKeys.ratingPrompt)) {
            configSetId = this.getPrefs().getStoredSettings().consentStatusString;
            configVersion = configSnapshot.configVersion;
        } else {
            configSetId = "";
            configVersion = 100;
        }

        String appId = this.getAppId();
        String appGoogleId = this.getGoogleAppId();
        this.requireStarted();
        String appVersionName = this.versionName;
        this.requireStarted();
        long appVersionCode = this.versionCode;
        this.requireStarted();
        // Fails fast when onBegin has not filled the installer.
        Preconditions.checkNotNull(this.installerPackage);
        String installerPackageName = this.installerPackage;
        this.requireStarted();
        this.ensureReady();
        long installTime = this.installTime;
        Object handler = this.delegate;
        // Computed at most once per onBegin. If getSignatureHash itself returns 0, it is asked
        // again on the next call.
        if (installTime == 0L) {
            MeasurementHelper appHelper = ((AppMeasurementImpl) handler).appHelper;
            AppMeasurementImpl.requireNonNull(appHelper);
            this.installTime = appHelper.getSignatureHash(this.getContext(), this.getContext().getPackageName());
        }

        installTime = this.installTime;
        AppMeasurementImpl app = (AppMeasurementImpl) handler;
        boolean analyticsEnabled = app.isAnalyticsEnabled();
        boolean isFirstRun = !this.getPrefs().firstRunDone;
        this.ensureReady();
        // The reflective lookup runs only while analytics is enabled, otherwise the instance id is
        // null.
        String instanceId = !app.isAnalyticsEnabled() ? null : this.loadInstanceIdFromProvider();
        AppPrefs dataStore = app.dataStore;
        AppMeasurementImpl.requireNonNull(dataStore);
        long lastUpdate = dataStore.lastUpdateTimer.get();
        long startTime = app.startTime;
        // The timer's 0 means unset. For example, with startTime 5000 and a timer of 3000 the
        // result is 3000, and with a timer of 0 it is 5000.
        long lastUpdateTime = lastUpdate == 0L ? startTime : Math.min(startTime, lastUpdate);
        this.requireStarted();
        int instantAppFlag = this.instantAppFlag;
        boolean restrictApiEnabled = this.getConfig().isFlagEnabled();
        AppPrefs prefs = this.getPrefs();
        prefs.ensureReady();
        SharedPreferences preferences = prefs.getPreferences();
        int seed = r0_2.z();
        // Defaults to false when the preference is absent.
        boolean limitedAdTrackingFlagBoolean = preferences.getBoolean(r0_2.A(103, 5, seed * 2 % seed != 0 ? Strings2.decodeChunk(125, 57, "") : ""), false);
        this.requireStarted();
        String measurementId = this.measurementId;
        MeasurementFlags config = this.getConfig();
        seed = r0_2.z();
        Boolean limitedAdTrackingFlag = config.getBooleanFlag(r0_2.A(95, 1, seed * 2 % seed != 0 ? StringDecoder.unscramble(73, "") : ""));
        // The config flag is inverted, and a null flag stays null. For example, true becomes
        // false.
        Boolean actualLimitedAdTrackingEnabled = limitedAdTrackingFlag == null ? null : Boolean.valueOf(!limitedAdTrackingFlag.booleanValue());
        long startTimestamp = this.startTimestamp;
        List<String> versions = this.resourceList;
        String snapshotConsent = configSnapshot.getSnapshotId();
        // Generated on the first call and reused by every later call on this instance.
        if (this.appInstanceId == null) {
            this.appInstanceId = this.getHelper().generateRandomString();
        }

        String appInstanceId = this.appInstanceId;
        yd_2.a();
        String randomId;
        // randomId is filled only under the spellCheck flag. A null randomId, such as one left by
        // denied consent, is retried on every call. The age test uses milliseconds, so an id made
        // at 1,000 is replaced at 86,401,001 because its age of 86,400,001 exceeds the limit.
        if (this.getConfig().isEnabled(null, ConfigKeys.spellCheck)) {
            this.ensureReady();
            if (this.randomIdTimestamp != 0L) {
                long age = this.getClock().currentTimeMillis() - this.randomIdTimestamp;
                // Regenerate the id once it is older than a day.
                if (this.randomId != null && age > 86400000L && this.idRequestPending == null) {
                    this.generateRandomId();
                }
            }

            if (this.randomId == null) {
                this.generateRandomId();
            }

            randomId = this.randomId;
        } else {
            randomId = null;
        }

        MeasurementFlags config1 = this.getConfig();
        seed = r0_2.z();
        Boolean enabledFlag = config1.getBooleanFlag(r0_2.A(92, 4, seed * 5 % seed == 0 ? "" : MessageUtils.decode(25, "")));
        // A null flag counts as false.
        boolean limitedAdTrackingEnabled = enabledFlag == null ? false : enabledFlag.booleanValue();
        // The value comes from helper.getTargetSdkVersion for this app id and is widened to long.
        long limitedAdTrackingFlagTimestamp = this.getHelper().getTargetSdkVersion(this.getAppId());
        md_2.a();
        MeasurementFlags config2 = this.getConfig();
        ConfigFlag<Boolean> prefetchFlag = ConfigKeys.prefetch;
        int dynamiteVersion;
        // Both this value and measurementFlags depend on the prefetch flag and are 0 when it is
        // off.
        if (config2.isEnabled(null, prefetchFlag)) {
            this.getHelper();
            dynamiteVersion = MeasurementHelper.getSdkExtensionVersion();
        } else {
            dynamiteVersion = 0;
        }

        md_2.a();
        long measurementFlags = this.getConfig().isEnabled(null, prefetchFlag) ? this.getHelper().getStatusFlags() : 0L;
        // The arguments are positional and several share a type, so they must follow the
        // AppMetadata3 constructor's order exactly, since a swap would still compile.
        return new AppMetadata3(appId, appGoogleId, appVersionName, appVersionCode, installerPackageName, 81010L, installTime, appVersion, analyticsEnabled, isFirstRun, instanceId, lastUpdateTime, instantAppFlag, restrictApiEnabled, limitedAdTrackingFlagBoolean, measurementId, actualLimitedAdTrackingEnabled, startTimestamp, versions, snapshotConsent, appInstanceId, randomId, limitedAdTrackingEnabled, limitedAdTrackingFlagTimestamp, configVersion, configSetId, dynamiteVersion, measurementFlags);
    }

    /**
     * Throws through checkNotNull until onBegin has set appId.
     */
    public final String getAppId() {
        this.requireStarted();
        Preconditions.checkNotNull(this.appId);
        return this.appId;
    }

    /**
     * onBegin always assigns at least "", so after it runs this check passes.
     */
    public final String getGoogleAppId() {
        this.ensureReady();
        this.requireStarted();
        Preconditions.checkNotNull(this.googleAppId);
        return this.googleAppId;
    }

    /**
     * Without ANALYTICS_STORAGE consent the id becomes null. Either way the timestamp is reset, so
     * a denied attempt also restarts the day-long age window in buildConfig.
     */
    public final void generateRandomId() {
        this.ensureReady();
        String randomId;
        // A random id is only generated when the consent category allows it.
        if (!this.getPrefs().getStoredEvent().isGranted(ConfigSnapshot.ConsentCategory.ANALYTICS_STORAGE)) {
            AppLogger logger = this.getLogger();
            int seed = r0_2.z();
            String message = r0_2.A(20, 2, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(34, 78, ""));
            logger.verboseEmitter.logMessage(message);
            randomId = null;
        } else {
            // 16 bytes are 128 bits. A signum of 1 makes the BigInteger non-negative, in the range
            // 0 to 2^128−1, before it is formatted with Locale.US.
            byte[] randomBytes = new byte[16];
            this.getHelper().getSecureRandom().nextBytes(randomBytes);
            Locale locale = Locale.US;
            int seed = r0_2.z();
            randomId = String.format(locale,
                    r0_2.A(76, 5, seed * 2 % seed != 0 ? o_2.B(121, 30, "") : ""),
                    new BigInteger(1, randomBytes));
        }

        AppLogger logger = this.getLogger();
        int seed = r0_2.z();
        String format = r0_2.A(64, 5, seed * 2 % seed != 0 ? Strings2.decodeChunk(10, 23, "") : "");
        String status;
        // The log line only reports whether an id was produced and never includes the id.
        if (randomId == null) {
            int statusSeed = r0_2.z();
            status = r0_2.A(53, 3, statusSeed * 4 % statusSeed == 0 ? "" : o_2.B(84, 59, ""));
        } else {
            int statusSeed = r0_2.z();
            status = r0_2.A(94, 2, statusSeed * 5 % statusSeed == 0 ? "" : StringTable.decodeText(81, ""));
        }

        logger.verboseEmitter.logMessage(String.format(format, status));
        this.randomId = randomId;
        this.randomIdTimestamp = this.getClock().currentTimeMillis();
    }

    /**
     * Returns null at once, after a debug log, when the hapticFeedback flag is on. Otherwise it
     * loads a class by name through the app's class loader and calls a static method taking a
     * Context to get a client. It then calls a no-argument method on that client, whose result is
     * cast to String.
     */
    public final String loadInstanceIdFromProvider() {
        ((ke_2) le_2.b.e()).e();
        String message;
        LogEmitter emitter;
        if (!this.getConfig().isEnabled(null, ConfigKeys.hapticFeedback)) {
            Class clientClass;
            try {
                ClassLoader classLoader = this.getContext().getClassLoader();
                int seed = StringTable.seed();
                clientClass = classLoader.loadClass(StringTable.decodeText(6, seed * 4 % seed == 0 ? "" : ButterKnife$1.b(5, "")));
            } catch (ClassNotFoundException e) {
                // A missing class is an expected case and returns null without logging.
                return null;
            }

            if (clientClass == null) {
                return null;
            }

            Object client;
            try {
                int seed = StringTable.seed();
                Method getClientMethod = clientClass.getDeclaredMethod(StringTable.decodeText(6, seed * 5 % seed != 0 ? Strings2.decodeChunk(105, 30, "") : ""), Context.class);
                client = getClientMethod.invoke(null, this.getContext());
            } catch (Exception e) {
                AppLogger logger = this.getLogger();
                int seed = StringTable.seed();
                message = StringTable.decodeText(5, seed * 3 % seed == 0 ? "" : StringTable.decodeText(37, ""));
                emitter = logger.assertEmitter;
                emitter.logMessage(message);
                return null;
            }

            // A null client returns null without logging.
            if (client == null) {
                return null;
            }

            try {
                int seed = StringTable.seed();
                Method getInstanceIdMethod = clientClass.getDeclaredMethod(StringTable.decodeText(3, seed * 2 % seed == 0 ? "" : o_2.B(40, 71, "")));
                return (String) getInstanceIdMethod.invoke(client);
            } catch (Exception e) {
                AppLogger logger = this.getLogger();
                int seed = StringTable.seed();
                message = StringTable.decodeText(5, seed * 4 % seed == 0 ? "" : StringTable.decodeText(28, ""));
                emitter = logger.warnEmitter;
            }
        } else {
            AppLogger logger = this.getLogger();
            int seed = StringTable.seed();
            message = StringTable.decodeText(2, seed * 3 % seed != 0 ? MessageUtils.decode(4, "") : "");
            emitter = logger.debugEmitter;
        }

        // Reached from the flag-on branch or from a failure in the second reflective call. Both
        // paths return null after logging.
        emitter.logMessage(message);
        return null;
    }
}
