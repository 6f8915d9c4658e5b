/*
 * Serves the measurement binder calls. Each call checks its arguments and that the calling UID
 * owns the named package, then either hands work to the measurement executor or submits a callable
 * and blocks on its FutureTask. Two fields hold state shared across calls: cachedCallerCheck keeps
 * the result of the broader caller allowance, and callerPackage keeps the first package name
 * matched to the calling UID. Because both are kept, later calls skip the package-manager and
 * signature lookups. On a failed or interrupted task, most queries log the error and return an
 * empty list, an empty array or an empty consent parcel instead of throwing. handleEvent passes an
 * event through a per-app config object and hands the result, plus any extra events it produces,
 * to dispatchEvent.
 */
package app.measurement;

import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.TextResources;
import butterknife.StringTable;

import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.UidVerifier;
import com.google.android.gms.internal.measurement.pb_2;

import androidx.appcompat.widget.AttributeLookup;
import androidx.biometric.ResourceStrings;
import androidx.compose.ui.platform.NameAliases;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.text.Strings2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class MeasurementServiceImpl extends ServiceStub {
    /**
     * Stays null until the first checkCallerPackage call with z true. It then holds whether a
     * fixed string equals callerPackage, or the calling UID is a Play services UID, or that UID is
     * Google-signed. It is never recomputed afterwards, so whichever binder caller arrives first
     * decides it for the life of this object.
     */
    public Boolean cachedCallerCheck;
    /**
     * Supplies the executor, logger, clock, config store and app context to every method. The
     * constructor rejects null, so no later method checks it.
     */
    public final MeasurementUploader measurementContext;
    /**
     * Holds the first package name that checkCallerPackage found to belong to the calling UID.
     * Once it is set, only that exact string passes the package check; another package fails even
     * if the current UID owns it.
     */
    public String callerPackage = null;

    public MeasurementServiceImpl(MeasurementUploader uploader) {
        Preconditions.checkNotNull(uploader);
        this.measurementContext = uploader;
    }

    /**
     * After the caller check, the instance ID is fetched by a direct call on the binder thread.
     * The list queries instead submit a callable to the executor.
     */
    @Override
    public final String getAppInstanceId(AppMetadata3 appMetadata) {
        validateAppInfo(appMetadata);
        return measurementContext.fetchAppInstanceId(appMetadata);
    }

    /**
     * The reset is queued or run inline by runOnMeasurementThread. The caller gets no result and
     * is not told if the task fails.
     */
    @Override
    public final void resetAnalyticsData(AppMetadata3 appMetadata) {
        validateAppInfo(appMetadata);
        runOnMeasurementThread(new EventDispatchRunnable(this, appMetadata));
    }

    @Override
    public final void logEvent(EventParcel eventParcel, AppMetadata3 appMetadata) {
        // A null event is rejected before validateAppInfo, so it fails before any caller lookup or
        // logging takes place.
        Preconditions.checkNotNull(eventParcel);
        validateAppInfo(appMetadata);
        runOnMeasurementThread(new DatabaseTask(this, eventParcel, appMetadata));
    }

    /**
     * Takes the package name directly instead of an AppMetadata3. It checks the caller with z
     * true, so a caller that passes the broader cached allowance is accepted without matching
     * callerPackage. It then blocks, with no timeout, on a ByteArrayCallable run by the executor.
     */
    @Override
    public final byte[] fetchEventBytes(EventParcel eventParcel, String str) {
        Preconditions.checkNotEmpty(str);
        Preconditions.checkNotNull(eventParcel);
        checkCallerPackage(str, true);
        MeasurementUploader measurementUploader = this.measurementContext;
        AppLogger logger = measurementUploader.getLogger();
        int seed = ResourceStrings.getSeed();
        String decodeText = ResourceStrings.decodeText(53, 5, (seed * 3) % seed == 0 ? "" : Strings2.transformText(96, 66, ""));
        AppMeasurementImpl appContext = measurementUploader.appContext;
        String sanitizedName = appContext.dataAccessor.sanitizeEventName(eventParcel.name);
        LogEmitter logEmitter = logger.debugLog;
        logEmitter.logWithArg(sanitizedName, decodeText);
        // Dividing nanoTime by 1,000,000 gives milliseconds. For example, a start of 5,000,000 ns
        // and an end of 17,000,000 ns log a duration of 12.
        long nanoTime = measurementUploader.getClock().nanoTime() / 1000000;
        FutureTask submitTask = measurementUploader.getExecutor().submitTask(new ByteArrayCallable(this, eventParcel, str));
        try {
            byte[] bArr = (byte[]) submitTask.get();
            // A task that succeeds but yields null is logged and replaced with a zero-length
            // array. Callers therefore get null only when the task was interrupted or threw.
            if (bArr == null) {
                LogEmitter logErrorLog = measurementUploader.getLogger().errorLog;
                int seed2 = ResourceStrings.getSeed();
                SensitiveValue wrapSensitive = AppLogger.wrapSensitive(str);
                String decodeText2 = ResourceStrings.decodeText(74, 2, (seed2 * 4) % seed2 == 0 ? "" : CommonUtils.transformChars(24, 93, ""));
                logErrorLog.logWithArg(wrapSensitive, decodeText2);
                bArr = new byte[0];
            }
            long nanoTime2 = measurementUploader.getClock().nanoTime() / 1000000;
            LogEmitter logEmitter2 = measurementUploader.getLogger().debugLog;
            int seed3 = ResourceStrings.getSeed();
            String decodeText3 = ResourceStrings.decodeText(116, 4, (seed3 * 4) % seed3 != 0 ? MessageUtils.decode(50, "") : "");
            String sanitizedName2 = appContext.dataAccessor.sanitizeEventName(eventParcel.name);
            // The debug line records the sanitized event name, the byte count and the elapsed
            // milliseconds. The name is sanitized again here rather than reusing the earlier
            // value.
            logEmitter2.logWithThreeArgs(decodeText3, sanitizedName2, Integer.valueOf(bArr.length), Long.valueOf(nanoTime2 - nanoTime));
            return bArr;
        } catch (InterruptedException | ExecutionException e) {
            AppLogger logger3 = measurementUploader.getLogger();
            int seed4 = ResourceStrings.getSeed();
            // The package goes into the error log wrapped as a SensitiveValue, together with the
            // sanitized event name and the exception.
            String decodeText4 = ResourceStrings.decodeText(16, 2, (seed4 * 2) % seed4 == 0 ? "" : CommonUtils.transformChars(25, 22, ""));
            SensitiveValue wrapSensitive2 = AppLogger.wrapSensitive(str);
            String sanitizeEventName = appContext.dataAccessor.sanitizeEventName(eventParcel.name);
            LogEmitter logErrorLog = logger3.errorLog;
            logErrorLog.logWithThreeArgs(decodeText4, wrapSensitive2, sanitizeEventName, e);
            return null;
        }
    }

    @Override
    public final void setUserProperty(ConditionalUserPropertyParcel conditionalUserPropertyParcel, AppMetadata3 appMetadata) {
        Preconditions.checkNotNull(conditionalUserPropertyParcel);
        Preconditions.checkNotNull(conditionalUserPropertyParcel.value);
        validateAppInfo(appMetadata);
        ConditionalUserPropertyParcel conditionalUserPropertyParcel2 = new ConditionalUserPropertyParcel(conditionalUserPropertyParcel);
        conditionalUserPropertyParcel2.appId = appMetadata.appId;
        runOnMeasurementThread(new ConditionalDispatchTask(this, conditionalUserPropertyParcel2, appMetadata));
    }

    @Override
    public final ConsentParcel getConsent(AppMetadata3 appMetadata) {
        validateAppInfo(appMetadata);
        String str = appMetadata.appId;
        Preconditions.checkNotEmpty(str);
        pb_2.a();
        MeasurementUploader measurementUploader = this.measurementContext;
        FutureTask submitTask = measurementUploader.getExecutor().submitTask(new AppInstanceIdCallable(this, appMetadata));
        try {
            return (ConsentParcel) submitTask.get(10000, TimeUnit.MILLISECONDS);
        } catch (TimeoutException | InterruptedException | ExecutionException e) {
            AppLogger logger = measurementUploader.getLogger();
            int seed = ResourceStrings.getSeed();
            String decodeText = ResourceStrings.decodeText(27, 2, ((seed * 4) % seed != 0 ? AttributeLookup.decodeAttr(91, 70, "") : ""));
            SensitiveValue str2 = AppLogger.wrapSensitive(str);
            LogEmitter logErrorLog = logger.errorLog;
            logErrorLog.logWithTwoArgs(str2, decodeText, e);
            return new ConsentParcel(null);
        }
    }

    @Override
    public final List<ConditionalUserPropertyParcel> getConditionalUserProperties(String str, String str2, AppMetadata3 appMetadata) {
        validateAppInfo(appMetadata);
        String str3 = appMetadata.appId;
        Preconditions.checkNotNull(str3);
        MeasurementUploader measurementUploader = this.measurementContext;
        FutureTask submitCallable = measurementUploader.getExecutor().submitCallable(new ClearUserDataTask(this, str3, str, str2));
        try {
            return (List) submitCallable.get();
        } catch (InterruptedException | ExecutionException e) {
            AppLogger logger = measurementUploader.getLogger();
            int seed = StringDecoder.seedValue();
            String decodeString = StringDecoder.decodeString(1, (seed * 3) % seed != 0 ? ResourceStrings.decodeText(51, 112, "") : "");
            LogEmitter logErrorLog = logger.errorLog;
            logErrorLog.logWithArg(e, decodeString);
            return Collections.emptyList();
        }
    }

    @Override
    public final List<UserAttributeParcel> getUserProperties(String str, String str2, boolean z, AppMetadata3 appMetadata) {
        validateAppInfo(appMetadata);
        String str3 = appMetadata.appId;
        Preconditions.checkNotNull(str3);
        MeasurementUploader measurementUploader = this.measurementContext;
        FutureTask submitCallable = measurementUploader.getExecutor().submitCallable(new ServiceCallTask(this, str3, str, str2));
        try {
            List<ConditionalUserProperty> list = (List) submitCallable.get();
            // The capacity is the size of the full result, because the filter can only shrink the
            // list.
            List<UserAttributeParcel> arrayList = new ArrayList<>(list.size());
            for (ConditionalUserProperty conditionalUserProperty : list) {
                if (z || !MeasurementHelper.isNonEmptyPrefixed(conditionalUserProperty.name)) {
                    arrayList.add(new UserAttributeParcel(conditionalUserProperty));
                }
            }
            return arrayList;
        } catch (InterruptedException | ExecutionException e) {
            AppLogger logger = measurementUploader.getLogger();
            int seed = app.template.StringTable.getSeed();
            String decode = app.template.StringTable.decode(4, (seed * 4) % seed == 0 ? "" : MessageUtils.decode(93, ""));
            SensitiveValue str4 = AppLogger.wrapSensitive(str3);
            LogEmitter logErrorLog = logger.errorLog;
            logErrorLog.logWithTwoArgs(str4, decode, e);
            return Collections.emptyList();
        }
    }

    @Override
    public final List getEventsForApp(Bundle bundle, AppMetadata3 appMetadata) {
        validateAppInfo(appMetadata);
        String str = appMetadata.appId;
        Preconditions.checkNotNull(str);
        MeasurementUploader measurementUploader = this.measurementContext;
        FutureTask submitCallable = measurementUploader.getExecutor().submitCallable(new EventsForAppCallable(this, appMetadata, bundle));
        try {
            return (List) submitCallable.get();
        } catch (InterruptedException | ExecutionException e) {
            AppLogger logger = measurementUploader.getLogger();
            int seed = app.template.StringTable.getSeed();
            String str2 = app.template.StringTable.decode(2, (seed * 2) % seed != 0 ? AttributeLookup.decodeAttr(96, 116, "") : "");
            LogEmitter logErrorLog = logger.errorLog;
            logErrorLog.logWithTwoArgs(AppLogger.wrapSensitive(str), str2, e);
            return Collections.emptyList();
        }
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, AppMetadata3 appMetadata) {
        validateAppInfo(appMetadata);
        String str = appMetadata.appId;
        Preconditions.checkNotNull(str);
        runOnMeasurementThread(new BundleTask(this, str, bundle));
    }

    @Override
    public final void updateUserProperty(UserAttributeParcel userAttributeParcel, AppMetadata3 appMetadata) {
        Preconditions.checkNotNull(userAttributeParcel);
        validateAppInfo(appMetadata);
        runOnMeasurementThread(new UploadTask(this, userAttributeParcel, appMetadata));
    }

    @Override
    public final void removeAppData(AppMetadata3 appMetadata) {
        validateAppInfo(appMetadata);
        runOnMeasurementThread(new EventDispatchTask2(this, appMetadata));
    }

    @Override
    public final List<UserAttributeParcel> getUserPropertiesByName(String str, String str2, String str3, boolean z) {
        checkCallerPackage(str, true);
        MeasurementUploader measurementUploader = this.measurementContext;
        FutureTask submitCallable = measurementUploader.getExecutor().submitCallable(new ServiceCallTask(this, str, str2, str3));
        try {
            List<ConditionalUserProperty> list = (List) submitCallable.get();
            List<UserAttributeParcel> arrayList = new ArrayList<>(list.size());
            for (ConditionalUserProperty conditionalUserProperty : list) {
                if (z || !MeasurementHelper.isNonEmptyPrefixed(conditionalUserProperty.name)) {
                    arrayList.add(new UserAttributeParcel(conditionalUserProperty));
                }
            }
            return arrayList;
        } catch (InterruptedException | ExecutionException e) {
            AppLogger logger = measurementUploader.getLogger();
            int defaultSeed = MessageUtils.getDefaultSeed();
            String decode = MessageUtils.decode(4, (defaultSeed * 3) % defaultSeed != 0 ? AttributeLookup.decodeAttr(101, 1, "") : "");
            SensitiveValue str4 = AppLogger.wrapSensitive(str);
            LogEmitter logErrorLog = logger.errorLog;
            logErrorLog.logWithTwoArgs(str4, decode, e);
            return Collections.emptyList();
        }
    }

    /**
     * Applies the same z filter as getUserProperties, but AppIdCallable fetches every property for
     * the appId. On failure it returns null, not an empty list, so callers must handle null.
     */
    public final ArrayList getAllUserProperties(AppMetadata3 appMetadata, boolean z) {
        validateAppInfo(appMetadata);
        String str = appMetadata.appId;
        Preconditions.checkNotNull(str);
        MeasurementUploader measurementUploader = this.measurementContext;
        FutureTask submitCallable = measurementUploader.getExecutor().submitCallable(new AppIdCallable(this, str));
        try {
            List<ConditionalUserProperty> list = (List) submitCallable.get();
            ArrayList arrayList = new ArrayList(list.size());
            for (ConditionalUserProperty conditionalUserProperty : list) {
                if (z || !MeasurementHelper.isNonEmptyPrefixed(conditionalUserProperty.name)) {
                    arrayList.add(new UserAttributeParcel(conditionalUserProperty));
                }
            }
            return arrayList;
        } catch (InterruptedException | ExecutionException e) {
            AppLogger logger = measurementUploader.getLogger();
            int seed = ConfigurationProcessor.getSeed();
            String decodeText = ConfigurationProcessor.decodeText(101, 5, (seed * 4) % seed != 0 ? app.template.StringTable.decode(48, "") : "");
            SensitiveValue str2 = AppLogger.wrapSensitive(str);
            LogEmitter logErrorLog = logger.errorLog;
            logErrorLog.logWithTwoArgs(str2, decodeText, e);
            return null;
        }
    }

    /**
     * If the executor reports isAvailable, the runnable runs at once on the calling thread;
     * otherwise it is handed to execute. In both cases this method says nothing about when the
     * work finishes or whether it succeeds.
     */
    public final void runOnMeasurementThread(Runnable runnable) {
        Preconditions.checkNotNull(runnable);
        MeasurementUploader measurementUploader = this.measurementContext;
        if (measurementUploader.getExecutor().isAvailable()) {
            runnable.run();
        } else {
            measurementUploader.getExecutor().execute(runnable);
        }
    }

    // Ensures the binder caller owns the given package; when allowed, trusted Google callers pass as well.
    public final void checkCallerPackage(final String str, boolean z) {
        String str2;
        // An empty or null package is logged and rejected with a SecurityException before any UID
        // lookup, and before the try block, so this path is logged only once.
        if (TextUtils.isEmpty(str)) {
            final AppLogger logger = measurementContext.getLogger();
            int seed = TextResources.getSeed();
            str2 = TextResources.decode(2, (seed * 2) % seed != 0 ? StringTable.decodeText(84, 40, "") : "");
            logger.errorLog.logMessage(str2);
            int seed2 = TextResources.getSeed();
            throw new SecurityException(TextResources.decode(5, (seed2 * 3) % seed2 != 0 ? StringTable.decodeText(19, 60, "") : ""));
        }
        try {
            // With z true, the broader allowance is computed only on the first call and then
            // cached. If the cached value is true, the call returns without any package-name
            // match.
            if (z) {
                if (cachedCallerCheck == null) {
                    int seed3 = TextResources.getSeed();
                    String decode = TextResources.decode(3, (seed3 * 3) % seed3 != 0 ? ResourceStrings.decodeText(52, 38, "") : "");
                    // The three tests short-circuit in order: the string comparison with
                    // callerPackage, then UidVerifier's Play services UID test, then
                    // GoogleSignatureVerifier's signature test of Binder.getCallingUid.
                    boolean z2 = decode.equals(callerPackage) || UidVerifier.isGooglePlayServicesUid(measurementContext.appContext.context, Binder.getCallingUid()) || GoogleSignatureVerifier.getInstance(measurementContext.appContext.context).isUidGoogleSigned(Binder.getCallingUid());
                    cachedCallerCheck = Boolean.valueOf(z2);
                }
                if (cachedCallerCheck.booleanValue()) {
                    return;
                }
            }
            // callerPackage is bound only while it is still null, and only when the package
            // manager confirms that the calling UID owns str. The first matching call therefore
            // fixes the accepted package for every later call.
            if (callerPackage == null && GooglePlayServicesUtilLight.uidHasPackageName(measurementContext.appContext.context, Binder.getCallingUid(), str)) {
                callerPackage = str;
            }
            if (str.equals(callerPackage)) {
                return;
            }
            int seed4 = TextResources.getSeed();
            // The message is formatted with the rejected package name and thrown into the catch
            // block just below.
            throw new SecurityException(String.format(TextResources.decode(4, (seed4 * 3) % seed4 == 0 ? "" : AttributeLookup.decodeAttr(67, 59, "")), new Object[]{str}));
        } catch (final SecurityException e) {
            final AppLogger logger2 = measurementContext.getLogger();
            int seed5 = TextResources.getSeed();
            str2 = TextResources.decode(4, (seed5 * 3) % seed5 == 0 ? "" : ConfigurationProcessor.decodeText(96, 106, ""));
            final SensitiveValue str3 = AppLogger.wrapSensitive(str);
            logger2.errorLog.logWithArg(str3, str2);
            throw e;
        }
    }

    public final void queueEvent(EventParcel eventParcel, String str, String str2) {
        // Same caller rule as fetchEventBytes: a non-empty package plus the broader z true
        // allowance. The event is then queued through a DeferredCallback.
        Preconditions.checkNotNull(eventParcel);
        Preconditions.checkNotEmpty(str);
        checkCallerPackage(str, true);
        runOnMeasurementThread(new DeferredCallback(this, eventParcel, str));
    }

    /**
     * Returns a new EventParcel only when three things hold: the event name equals one fixed
     * value, its params are non-null and non-empty, and the string under one fixed key equals
     * either of two fixed values. The new parcel has a different fixed name and keeps the params,
     * origin and timestamp. Every other event, including one with null or empty params, is
     * returned unchanged.
     */
    public final EventParcel sanitizeEvent(EventParcel eventParcel) {
        boolean z = false;
        int seed = AttributeLookup.nextSeed();
        if (AttributeLookup.decodeAttr(4, 77, (seed * 5) % seed != 0 ? MessageUtils.decode(52, "") : "").equals(eventParcel.name)) {
            EventParams eventParams = eventParcel.params;
            if (eventParams != null) {
                // Checking the size first avoids a string lookup on an empty parameter set; z
                // stays false in that case.
                if (eventParams.params.size() != 0) {
                    int seed2 = AttributeLookup.nextSeed();
                    String paramValue = eventParams.getString(AttributeLookup.decodeAttr(4, 46, (seed2 * 3) % seed2 != 0 ? ConfigurationProcessor.decodeText(16, 104, "") : ""));
                    int seed3 = AttributeLookup.nextSeed();
                    String decodeAttr2 = AttributeLookup.decodeAttr(3, 60, (seed3 * 5) % seed3 != 0 ? ResourceStrings.decodeText(75, 93, "") : "");
                    if (decodeAttr2.equals(paramValue)) {
                        z = true;
                    } else {
                        int seed4 = AttributeLookup.nextSeed();
                        String decodeAttr3 = AttributeLookup.decodeAttr(2, 47, (seed4 * 3) % seed4 != 0 ? CommonUtils.transformChars(117, 106, "") : "");
                        if (decodeAttr3.equals(paramValue)) {
                            z = true;
                        }
                    }
                }
            }
        }
        if (z) {
            AppLogger logger = measurementContext.getLogger();
            int seed5 = AttributeLookup.nextSeed();
            String decodeAttr4 = AttributeLookup.decodeAttr(5, 64, (seed5 * 5) % seed5 == 0 ? "" : Strings2.transformText(107, 103, ""));
            String obj = eventParcel.toString();
            // The original parcel is logged at info level before it is replaced, so the log shows
            // the name that came in.
            logger.infoLog.logWithArg(obj, decodeAttr4);
            int seed6 = AttributeLookup.nextSeed();
            return new EventParcel(AttributeLookup.decodeAttr(3, 90, (seed6 * 5) % seed6 == 0 ? "" : AttributeLookup.decodeAttr(103, 18, "")), eventParcel.params, eventParcel.origin, eventParcel.timestamp);
        }
        return eventParcel;
    }

    @Override
    public final void clearUserData(AppMetadata3 appMetadata) {
        Preconditions.checkNotEmpty(appMetadata.appId);
        checkCallerPackage(appMetadata.appId, false);
        runOnMeasurementThread(new PolicyApplyTask(this, appMetadata));
    }

    /**
     * Shared gate for the AppMetadata3 calls. It requires non-null metadata and a non-empty appId,
     * and checks that the caller owns that appId with z false, so the broader cached allowance
     * does not apply. It then passes gmpAppId and osVersion to isValidPackageName.
     */
    public final void validateAppInfo(AppMetadata3 appMetadata) {
        Preconditions.checkNotNull(appMetadata);
        Preconditions.checkNotEmpty(appMetadata.appId);
        checkCallerPackage(appMetadata.appId, false);
        measurementContext.appContext.getAppHelper().isValidPackageName(appMetadata.gmpAppId, appMetadata.osVersion);
    }

    // Runs the event through the app's configured event rules, if any, before dispatching.
    public final void handleEvent(EventParcel event, AppMetadata3 metadata) {
        com.google.android.gms.internal.measurement.g3_2 configRes;
        String eventName = event.name;
        MeasurementUploader uploader = measurementContext;
        AppConfigStore store = uploader.store;
        EventBundleEncoder encoder = uploader.backoffPolicy;
        MeasurementUploader.checkInitialized(store);
        String appId = metadata.appId;
        // The config counts as ready only for a non-empty appId that has an entry in store.configs
        // whose z() is non-zero. In any other case the event is dispatched untouched and the
        // method returns.
        boolean isConfigReady = (TextUtils.isEmpty(appId) || (configRes = (com.google.android.gms.internal.measurement.g3_2) store.configs.get(appId)) == null || configRes.z() == 0) ? false : true;
        if (!isConfigReady) {
            dispatchEvent(event, metadata);
            return;
        }
        AppLogger logger = uploader.getLogger();
        int seed = StringTable.getSeed();
        String warnMsg = StringTable.decodeText(4, 101, (seed * 4) % seed != 0 ? app.template.StringTable.decode(52, "") : "");
        logger.warnLog.logWithArg(appId, warnMsg);
        AppConfigStore store2 = uploader.store;
        MeasurementUploader.checkInitialized(store2);
        // A second lookup in configCache supplies the object that evaluates the event. A missing
        // entry only logs a warning and falls through to the plain dispatch at the end of the
        // method.
        com.google.android.gms.internal.measurement.a0_2 local = TextUtils.isEmpty(appId) ? null : (com.google.android.gms.internal.measurement.a0_2) store2.configCache.get(appId);
        if (local == null) {
            AppLogger logger1 = uploader.getLogger();
            int seed1 = StringTable.getSeed();
            String seedWarn = StringTable.decodeText(2, 114, (seed1 * 3) % seed1 == 0 ? "" : StringDecoder.decodeString(35, ""));
            logger1.warnLog.logWithArg(appId, seedWarn);
        } else {
            boolean eventInConfig = false;
            try {
                MeasurementUploader.checkInitialized(encoder);
                // Params are converted to a Bundle and encoded. The name is mapped through
                // NameAliases between EventNames.stringsSecondary and stringsPrimary, and the
                // original name is used when no alias is found.
                Bundle paramsBundle = event.params.toBundle();
                HashMap encodedParams = EventBundleEncoder.encodeParams(paramsBundle, true);
                String alias = NameAliases.alias(EventNames.stringsSecondary, eventName, EventNames.stringsPrimary);
                String mappedName = alias == null ? eventName : alias;
                com.google.android.gms.internal.measurement.e_2 configEvent = new com.google.android.gms.internal.measurement.e_2(mappedName, event.timestamp, encodedParams);
                // local.b decides whether the config path is taken. A v0_2 thrown while encoding
                // or evaluating is logged with gmpAppId and the event name, and leaves
                // eventInConfig false.
                eventInConfig = local.b(configEvent);
            } catch (com.google.android.gms.internal.measurement.v0_2 e) {
                AppLogger logger3 = uploader.getLogger();
                int seed2 = StringTable.getSeed();
                final String warnBuilt = StringTable.decodeText(3, 34, (seed2 * 4) % seed2 == 0 ? "" : CommonUtils.transformChars(3, 63, ""));
                String wrapped = metadata.gmpAppId;
                LogEmitter w = logger3.errorLog;
                w.logWithTwoArgs(wrapped, warnBuilt, eventName);
            }
            if (eventInConfig) {
                com.google.android.gms.internal.measurement.d_2 c = local.c;
                com.google.android.gms.internal.measurement.e_2 updatedEvent = (com.google.android.gms.internal.measurement.e_2) c.c;
                com.google.android.gms.internal.measurement.e_2 originalEvent = (com.google.android.gms.internal.measurement.e_2) c.b;
                // c.b and c.c are compared by equals. Only when they differ is the event rebuilt
                // from c.c, so an unchanged result keeps the caller's original parcel and its
                // params.
                boolean z = !updatedEvent.equals(originalEvent);
                if (z) {
                    AppLogger logger2 = uploader.getLogger();
                    int seed1 = StringTable.getSeed();
                    final String loggedEvent = StringTable.decodeText(2, 52, (seed1 * 2) % seed1 == 0 ? "" : MessageUtils.decode(80, ""));
                    logger2.warnLog.logWithArg(eventName, loggedEvent);
                    MeasurementUploader.checkInitialized(encoder);
                    event = EventBundleEncoder.toEventParcel((com.google.android.gms.internal.measurement.e_2) c.c);
                }
                dispatchEvent(event, metadata);
                // Each entry in c.d is logged and dispatched as an extra event after the main one.
                // The return afterwards keeps the final dispatch from sending the main event a
                // second time.
                if (!((List) c.d).isEmpty()) {
                    final List<com.google.android.gms.internal.measurement.e_2> fragments = (List<com.google.android.gms.internal.measurement.e_2>) c.d;
                    for (final com.google.android.gms.internal.measurement.e_2 iterator : fragments) {
                        AppLogger logger2 = uploader.getLogger();
                        int seed2 = StringTable.getSeed();
                        String fragEvent = StringTable.decodeText(1, 61, (seed2 * 3) % seed2 == 0 ? "" : StringDecoder.decodeString(72, ""));
                        logger2.warnLog.logWithArg(iterator.a_5, fragEvent);
                        MeasurementUploader.checkInitialized(encoder);
                        dispatchEvent(EventBundleEncoder.toEventParcel(iterator), metadata);
                    }
                }
                return;
            }
            // Reached when evaluation returned false or threw: a warning is logged, then the
            // unchanged event is dispatched once below.
            AppLogger logger1 = uploader.getLogger();
            int seed1 = StringTable.getSeed();
            String seedNotFound = StringTable.decodeText(5, 53, (seed1 * 5) % seed1 == 0 ? "" : app.template.StringTable.decode(54, ""));
            logger1.warnLog.logWithArg(eventName, seedNotFound);
        }
        dispatchEvent(event, metadata);
    }

    /**
     * MeasurementUploader.initialize is called before processEvent on every dispatch, so each of
     * handleEvent's separate dispatches goes through it.
     */
    public final void dispatchEvent(EventParcel event, AppMetadata3 metadata) {
        MeasurementUploader uploader = measurementContext;
        MeasurementUploader.initialize(uploader);
        uploader.processEvent(event, metadata);
    }

    @Override
    public final void recordTimedEvent(final long j, final String str, final String str2, final String str3) {
        // The arguments reach SetCurrentScreenTask in a different order from the parameters: str2,
        // str3, str, then j.
        runOnMeasurementThread(new SetCurrentScreenTask(this, str2, str3, str, j));
    }

    @Override
    public final List<ConditionalUserPropertyParcel> getConditionalUserPropertiesByOrigin(String str, String str2, String str3) {
        checkCallerPackage(str, true);
        MeasurementUploader measurementUploader = this.measurementContext;
        FutureTask submitCallable = measurementUploader.getExecutor().submitCallable(new QueryCallable(this, str, str2, str3));
        try {
            return (List) submitCallable.get();
        } catch (InterruptedException | ExecutionException e) {
            AppLogger logger = measurementUploader.getLogger();
            int seed = MessageUtils.getDefaultSeed();
            String decode = MessageUtils.decode(4, (seed * 3) % seed != 0 ? Strings2.transformText(97, 65, "") : "");
            LogEmitter logErrorLog = logger.errorLog;
            logErrorLog.logWithArg(e, decode);
            return Collections.emptyList();
        }
    }

    @Override
    public final void initializeAppConnection(AppMetadata3 appMetadata) {
        // Requires a non-empty appId and a non-null appName. The check that follows repeats the
        // inline-or-queue choice of runOnMeasurementThread, but the queued branch uses
        // postRunnable instead of execute.
        Preconditions.checkNotEmpty(appMetadata.appId);
        Preconditions.checkNotNull(appMetadata.appName);
        final Runnable serviceTaskRunner = new ServiceTaskRunner(0, this, appMetadata);
        Preconditions.checkNotNull(serviceTaskRunner);
        MeasurementUploader measurementUploader = this.measurementContext;
        if (measurementUploader.getExecutor().isAvailable()) {
            serviceTaskRunner.run();
        } else {
            measurementUploader.getExecutor().postRunnable(serviceTaskRunner);
        }
    }
}
