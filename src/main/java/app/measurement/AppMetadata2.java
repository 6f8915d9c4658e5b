/*
 * Keeps one app's stored metadata record, tied to the non-empty package name given at
 * construction, and tracks whether it has unsaved changes. Every accessor, the constructor
 * included, first requires the owner's taskExecutor to be initialized and checks that the call is
 * on its worker thread, so all reads and writes go through that one thread. Each setter compares
 * the new value with the stored one and ORs the result into dirty. A caller can therefore apply
 * many updates, persist the record while dirty is true, and then call clearDirty. The public
 * fields can also be assigned directly, which bypasses that change tracking.
 */
package app.measurement;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import app.core.UiUtils;

import java.util.ArrayList;
import java.util.List;

public final class AppMetadata2 {
    /**
     * Owner whose taskExecutor supplies the initialization and thread checks made by every
     * accessor.
     */
    public final AppMeasurementImpl appMeasurement;
    public long installTime;
    public long lastOpenTime;
    public long sessionTimeout;
    public long trialStart;
    public long lastEventTime;
    public long lastLoginTime;
    public long lastBundleTime;
    public String pendingAppInstanceId;
    /**
     * Set by any setter whose value differs from the stored one, and cleared only by clearDirty or
     * a direct write. Because setters use |=, a later setter that writes an unchanged value cannot
     * reset it.
     */
    public boolean dirty;
    public long lastBundleRefTime;
    public long lastSyncTime;
    public String appId;
    public String instanceId;
    public String gmpAppId;
    public String appInstanceId;
    /**
     * Kept non-negative by setEventLimit; a direct write to this field skips that check.
     */
    public long eventLimit;
    public long lastActiveTime;
    public long lastPropertyTime;
    public String appName;
    public long openTime;
    public String deviceModel;
    public long sessionStartTime;
    public long lastSessionTime;
    public boolean consentRequired;
    public boolean dataCollectionEnabled;
    public String adId;
    public Boolean analyticsConsent;
    public long firstActiveTime;
    /**
     * Holds the event-name list stored by setEventNameWhitelist, not the long written by
     * setTrialStartTime, which goes to trialStart.
     */
    public ArrayList trialStartTime;
    public String userId;
    public boolean isWhitelisted;
    /**
     * Fixed at construction and checked non-empty there; no setter changes it, so it names the
     * record for its whole lifetime.
     */
    public final String packageName;
    public long recordCount;
    public long totalCount;
    public int batchSize;
    public boolean hasSession;
    public long dataVersion;
    public boolean measurementEnabled;
    public String consentSettings;
    public boolean optedIn;
    public long lastUploadTime;
    public long lastRetryTime;
    public int uploadRetryCount;
    public boolean backgroundEnabled;
    public Boolean adIdAllowed;

    /**
     * Preconditions reject a null owner or a null or empty package name before any field is set.
     * The thread check that follows means records are created only on the worker thread.
     */
    public AppMetadata2(AppMeasurementImpl appMeasurementImpl, String str) {
        Preconditions.checkNotNull(appMeasurementImpl);
        Preconditions.checkNotEmpty(str);
        this.appMeasurement = appMeasurementImpl;
        this.packageName = str;
        AppMetadataCache store = appMeasurementImpl.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
    }

    public final void setLastSessionTime(long j2) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        // Example: lastSessionTime is 0 and dirty is false, so setLastSessionTime(5) finds 0 != 5
        // and dirty becomes true. A second call with 5 ORs in false, and dirty stays true.
        this.dirty |= this.lastSessionTime != j2;
        this.lastSessionTime = j2;
    }

    public final void setLastSyncTime(long j2) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        this.dirty |= this.lastSyncTime != j2;
        this.lastSyncTime = j2;
    }

    public final void setFirstActiveTime(long j2) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        this.dirty |= this.firstActiveTime != j2;
        this.firstActiveTime = j2;
    }

    /**
     * Getters pass the same initialization and worker-thread checks as the setters before
     * returning the field.
     */
    public final long getFirstActiveTime() {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        return this.firstActiveTime;
    }

    public final void setSessionStartTime(long j2) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        this.dirty |= this.sessionStartTime != j2;
        this.sessionStartTime = j2;
    }

    public final void setLastPropertyTime(long j2) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        this.dirty |= this.lastPropertyTime != j2;
        this.lastPropertyTime = j2;
    }

    public final void setEventLimit(long j2) {
        // The range check runs before the thread checks, so a negative limit throws
        // IllegalArgumentException even off the worker thread; 0 is accepted.
        Preconditions.checkArgument(j2 >= 0);
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        this.dirty |= this.eventLimit != j2;
        this.eventLimit = j2;
    }

    public final void setLastActiveTime(long j2) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        this.dirty |= this.lastActiveTime != j2;
        this.lastActiveTime = j2;
    }

    public final Boolean getAnalyticsConsent() {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        return this.analyticsConsent;
    }

    public final String getAdId() {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        return this.adId;
    }

    public final String getPendingAppInstanceId() {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        // Reads and consumes the pending id: it is returned once and then cleared through the
        // setter. Example: pending "abc" returns "abc", stores null and sets dirty because "abc"
        // differs from null. A second call returns null and leaves dirty as it was.
        String str = this.pendingAppInstanceId;
        setPendingAppInstanceId((String) null);
        return str;
    }

    public final String getPackageName() {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        return this.packageName;
    }

    public final String getAppId() {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        return this.appId;
    }

    public final void setOpenTime(long j2) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        this.dirty |= this.openTime != j2;
        this.openTime = j2;
    }

    public final void setAdId(String str) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        // An empty string is stored as null, so "" and null count as the same value. Example: with
        // adId null, setAdId("") compares null with null and leaves dirty unchanged.
        if (TextUtils.isEmpty(str)) {
            str = null;
        }
        this.dirty |= !UiUtils.equalsNullSafe(this.adId, str);
        this.adId = str;
    }

    public final void setEventNameWhitelist(List<String> list) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        // Only a list that equalsNullSafe reports as different marks the record dirty and replaces
        // the stored one.
        if (!UiUtils.equalsNullSafe(this.trialStartTime, list)) {
            this.dirty = true;
            // Stores a fresh ArrayList copy, so later changes to the caller's list do not alter
            // the record; null stays null.
            this.trialStartTime = list != null ? new ArrayList(list) : null;
        }
    }

    public final String getAppName() {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        return this.appName;
    }

    public final String getAppInstanceId() {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        return this.appInstanceId;
    }

    public final String getInstanceId() {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        return this.instanceId;
    }

    /**
     * Only resets the flag and writes nothing else, so changes made before this call are no longer
     * reported by dirty.
     */
    public final void clearDirty() {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        this.dirty = false;
    }

    public final boolean isDataCollectionEnabled() {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        return this.dataCollectionEnabled;
    }

    public final boolean isWhitelisted() {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        return this.isWhitelisted;
    }

    public final void setLastOpenTime(long j2) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        this.dirty |= this.lastOpenTime != j2;
        this.lastOpenTime = j2;
    }

    public final void setAppId(String str) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        // String setters decide change through UiUtils.equalsNullSafe instead of a reference
        // comparison. Unlike setAdId and setInstanceId, they store an empty string exactly as
        // given.
        this.dirty |= !UiUtils.equalsNullSafe(this.appId, str);
        this.appId = str;
    }

    public final void setConsentRequired(boolean z) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        // Boolean setters follow the same rule: writing consentRequired's current value leaves
        // dirty untouched.
        this.dirty |= this.consentRequired != z;
        this.consentRequired = z;
    }

    public final long getOpenTime() {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        return this.openTime;
    }

    public final void setLastBundleRefTime(long j2) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        this.dirty |= this.lastBundleRefTime != j2;
        this.lastBundleRefTime = j2;
    }

    public final void setDeviceModel(String str) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        this.dirty |= !UiUtils.equalsNullSafe(this.deviceModel, str);
        this.deviceModel = str;
    }

    public final void setLastEventTime(long j2) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        this.dirty |= this.lastEventTime != j2;
        this.lastEventTime = j2;
    }

    public final void setAppName(String str) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        this.dirty |= !UiUtils.equalsNullSafe(this.appName, str);
        this.appName = str;
    }

    public final void setLastLoginTime(long j2) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        this.dirty |= this.lastLoginTime != j2;
        this.lastLoginTime = j2;
    }

    public final void setAppInstanceId(String str) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        this.dirty |= !UiUtils.equalsNullSafe(this.appInstanceId, str);
        this.appInstanceId = str;
    }

    public final void setTrialStartTime(long j2) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        this.dirty |= this.trialStart != j2;
        this.trialStart = j2;
    }

    public final void setInstanceId(String str) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        // Same normalization as setAdId: an empty id is stored as null, so clearing with "" or
        // with null gives the same state and the same dirty result.
        if (TextUtils.isEmpty(str)) {
            str = null;
        }
        this.dirty |= !UiUtils.equalsNullSafe(this.instanceId, str);
        this.instanceId = str;
    }

    public final void setInstallTime(long j2) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        this.dirty |= this.installTime != j2;
        this.installTime = j2;
    }

    public final void setPendingAppInstanceId(String str) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        this.dirty |= !UiUtils.equalsNullSafe(this.pendingAppInstanceId, str);
        this.pendingAppInstanceId = str;
    }

    public final void setLastBundleTime(long j2) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        this.dirty |= this.lastBundleTime != j2;
        this.lastBundleTime = j2;
    }

    public final void setGmpAppId(String str) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        this.dirty |= !UiUtils.equalsNullSafe(this.gmpAppId, str);
        this.gmpAppId = str;
    }

    public final void setSessionTimeout(long j2) {
        AppMetadataCache store = this.appMeasurement.taskExecutor;
        AppMeasurementImpl.requireInitialized(store);
        store.checkOnWorkerThread();
        this.dirty |= this.sessionTimeout != j2;
        this.sessionTimeout = j2;
    }
}
