/*
 * Runnable with two jobs, chosen by kind. A nonzero kind reads one config value for the
 * EventManager's app id into an AtomicReference and wakes a thread waiting on that reference. Kind
 * 0 takes a MeasurementServiceImpl and an AppMetadata3 and builds a ConfigSnapshot. It logs the
 * snapshot, stores it in memory and in the database, and applies policy when the snapshot differs
 * from the previous one. When the weeklyCheckMs flag is enabled, kind 0 also parses consent
 * settings from the metadata and stores them if they differ from DEFAULT.
 */
package app.measurement;

import butterknife.ButterKnife$1;

import app.core.ConfigurationProcessor;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.pb_2;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceTaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ServiceTaskRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        block3 : {
            if (this.kind == 0) break block3;
            AtomicReference atomicReference = (AtomicReference)this.argument;
            // The read runs while holding the reference's monitor, which notify requires. A thread
            // waiting on the same object resumes once this block exits.
            synchronized (atomicReference) {
                // The finally block calls notify even when reading the config throws, so a waiter
                // is still woken. The exception still propagates.
                try {
                    AtomicReference result = (AtomicReference)this.argument;
                    MeasurementFlags measurementConfig = ((EventManager)this.target).getConfig();
                    String id = ((EventManager)this.target).getEventFilter().getAppId();
                    ConfigFlag configFlag = ConfigKeys.appConfigFlag;
                    // getClass serves only as a null check: a null config throws
                    // NullPointerException here, before getValue.
                    measurementConfig.getClass();
                    result.set(measurementConfig.getValue(id, configFlag));
                }
                finally {
                    ((AtomicReference)this.argument).notify();
                }
                return;
            }
        }
        MeasurementServiceImpl measurementServiceImpl = (MeasurementServiceImpl)this.target;
        // The context is initialized before any of its fields are read.
        MeasurementUploader.initialize(measurementServiceImpl.measurementContext);
        MeasurementUploader measurementUploader = measurementServiceImpl.measurementContext;
        AppMetadata3 appMetadata3 = (AppMetadata3)this.argument;
        // ensureReady and initialize are called again before each group of writes: here before the
        // snapshot writes, and again before the consent writes.
        measurementUploader.getExecutor().ensureReady();
        MeasurementUploader.initialize(measurementUploader);
        // A null or empty appId makes checkNotEmpty throw IllegalArgumentException before anything
        // is stored.
        Preconditions.checkNotEmpty(appMetadata3.appId);
        pb_2.a();
        MeasurementFlags measurementConfig = measurementUploader.getConfig();
        ConfigFlag configFlag = ConfigKeys.weeklyCheckMs;
        // With the flag on, the metadata's sampleRate feeds the snapshot; otherwise 100 is used.
        // Example: sampleRate 40 with the flag on gives create(40, appName), while the flag off
        // gives create(100, appName).
        int n = measurementConfig.isEnabled(null, configFlag) ? appMetadata3.sampleRate : 100;
        ConfigSnapshot configSnapshot = ConfigSnapshot.create(n, appMetadata3.appName);
        String appId = appMetadata3.appId;
        // The previous snapshot is read before the new one is put into configs, so the comparison
        // below sees the old value.
        ConfigSnapshot previousSnapshot = measurementUploader.getSnapshot(appId);
        AppLogger errorLogger = measurementUploader.getLogger();
        int seed = ConfigurationProcessor.getSeed();
        String message = ConfigurationProcessor.decodeText(72, 4, seed * 3 % seed != 0 ? ButterKnife$1.b(22, "") : "");
        errorLogger.warnings.log(appId, message, configSnapshot);
        measurementUploader.getExecutor().ensureReady();
        MeasurementUploader.initialize(measurementUploader);
        // The snapshot is kept both in the in-memory configs map and in the database.
        // checkInitialized guards the database before insertUserAttribute.
        measurementUploader.configs.put(appId, configSnapshot);
        EventStore sessionStore = measurementUploader.database;
        MeasurementUploader.checkInitialized(sessionStore);
        sessionStore.insertUserAttribute(appId, configSnapshot);
        // The comparison covers only the categories present in the new snapshot's values map.
        ConfigSnapshot.ConsentCategory[] categories = configSnapshot.values.keySet().toArray(new ConfigSnapshot.ConsentCategory[0]);
        // applyPolicy runs only on a change, so storing the same snapshot again triggers no policy
        // work.
        if (configSnapshot.differsFrom(previousSnapshot, categories)) {
            measurementUploader.applyPolicy(appMetadata3);
        }
        pb_2.a();
        // The same flag is checked again and gates the consent handling.
        if (measurementUploader.getConfig().isEnabled(null, configFlag)) {
            ConsentSettings2 consentSettings2 = ConsentSettings2.fromSettingsString(appMetadata3.deviceSerial);
            // Settings equal to DEFAULT are neither logged nor stored.
            if (!ConsentSettings2.DEFAULT.equals(consentSettings2)) {
                AppLogger consentLogger = measurementUploader.getLogger();
                int consentSeed = ConfigurationProcessor.getSeed();
                String consentMessage = ConfigurationProcessor.decodeText(73, 4, consentSeed * 2 % consentSeed == 0 ? "" : androidx.biometric.r0_2.A(22, 9, ""));
                String status = consentSettings2.consentStatusString;
                consentLogger.warnings.log(appId, consentMessage, status);
                measurementUploader.getExecutor().ensureReady();
                MeasurementUploader.initialize(measurementUploader);
                pb_2.a();
                // Like the snapshot, consent goes both to the settingsCache map and to the
                // database through saveConsent.
                measurementUploader.settingsCache.put(appId, consentSettings2);
                EventStore consentStore = measurementUploader.database;
                MeasurementUploader.checkInitialized(consentStore);
                consentStore.saveConsent(appId, consentSettings2);
            }
        }
    }
}
