/*
 * Immutable record of app and measurement settings that crosses process boundaries as a
 * SafeParcelable, with each field tagged by a numeric id. In-process code builds it with the first
 * constructor, which checks appId, folds an empty gmpAppId to null and fixes trialEndTime and
 * tagName. The annotated constructor takes every field exactly as read back from a parcel.
 * writeToParcel writes each field under its id inside an object header, so a reader matches fields
 * by id, not by position. Ids 1, 17, 20 and 33 are reserved and carry no field here.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

@SafeParcelable.Class(creator = "AppMetadataCreator")
@SafeParcelable.Reserved({1, 17, 20, 33})
public final class AppMetadata3 extends AbstractSafeParcelable {
    // Android looks up this public static field named CREATOR to rebuild instances from a Parcel,
    // so it must keep that name and those modifiers.
    public static final Parcelable.Creator<AppMetadata3> CREATOR = new ConfigParcelCreator();

    // Only the local constructor requires appId to be non-empty; the parcel constructor stores
    // whatever was read, including null.
    @SafeParcelable.Field(id = 2)
    public final String appId;

    // When built locally this holds null rather than an empty string, because the constructor
    // folds empty input to null.
    @SafeParcelable.Field(id = 3)
    public final String gmpAppId;

    @SafeParcelable.Field(id = 4)
    public final String appInstanceId;

    @SafeParcelable.Field(id = 5)
    public final String appVersion;

    @SafeParcelable.Field(id = 6)
    public final long createdTime;

    @SafeParcelable.Field(id = 7)
    public final long activatedTime;

    @SafeParcelable.Field(id = 8)
    public final String appStore;

    // The declared default true is the value assumed when id 9 is missing from the parcel.
    @SafeParcelable.Field(id = 9, defaultValue = "true")
    public final boolean analyticsEnabled;

    @SafeParcelable.Field(id = 10)
    public final boolean firebaseEnabled;

    // This long field declares Integer.MIN_VALUE as its default, which is -2147483648 widened to
    // long, not Long.MIN_VALUE; a missing id 11 reads as that value.
    @SafeParcelable.Field(id = 11, defaultValueUnchecked = "Integer.MIN_VALUE")
    public final long firstOpenTime;

    @SafeParcelable.Field(id = 12)
    public final String countryCode;

    @SafeParcelable.Field(id = 14)
    public final long sessionTimeout;

    @SafeParcelable.Field(id = 15)
    public final int dailyCount;

    // Like analyticsEnabled, this field is assumed true when id 16 is absent.
    @SafeParcelable.Field(id = 16, defaultValue = "true")
    public final boolean deviceIdEnabled;

    @SafeParcelable.Field(id = 18)
    public final boolean consentOptIn;

    @SafeParcelable.Field(id = 19)
    public final String osVersion;

    // The field is boxed so it can be null, meaning unset; writeToParcel passes writeNull false,
    // so a null value leaves id 21 out of the parcel entirely.
    @SafeParcelable.Field(id = 21)
    public final Boolean remoteConfigEnabled;

    @SafeParcelable.Field(id = 22)
    public final long lastUpdateTime;

    // Both constructors assign the list by reference without copying, so the caller's list and
    // this record share contents.
    @SafeParcelable.Field(id = 23)
    public final List<String> experimentIds;

    @SafeParcelable.Field(id = 25, defaultValue = "")
    public final String appName;

    @SafeParcelable.Field(id = 26, defaultValue = "")
    public final String installerPackage;

    @SafeParcelable.Field(id = 27)
    public final String platform;

    // This field defaults to false when id 28 is missing.
    @SafeParcelable.Field(id = 28, defaultValue = "false")
    public final boolean measurementDisabled;

    @SafeParcelable.Field(id = 29)
    public final long lastFetchTime;

    // A missing id 30 is read as 100.
    @SafeParcelable.Field(id = 30, defaultValue = "100")
    public final int sampleRate;

    @SafeParcelable.Field(id = 31, defaultValue = "")
    public final String deviceSerial;

    @SafeParcelable.Field(id = 32)
    public final int bundleVersion;

    @SafeParcelable.Field(id = 34)
    public final long maxIdle;

    // Fields are declared out of id order here; ids alone decide placement in the parcel. The
    // local constructor always sets this to null.
    @SafeParcelable.Field(id = 24)
    public final String tagName;

    // Id 13 is still written and read. The local constructor fixes it at 0, so only parcel input
    // can carry another value.
    @SafeParcelable.Field(id = 13)
    @Deprecated
    public final long trialEndTime;

    // Builds a record in-process. The parameter order differs from id order: firstOpenTime is
    // fourth, ahead of appVersion, so callers must follow this signature, not the field list.
    // trialEndTime and tagName are not parameters.
    public AppMetadata3(String appId,
                        String gmpAppId,
                        String appInstanceId,
                        long firstOpenTime,
                        String appVersion,
                        long createdTime,
                        long activatedTime,
                        String appStore,
                        boolean analyticsEnabled,
                        boolean firebaseEnabled,
                        String countryCode,
                        long sessionTimeout,
                        int dailyCount,
                        boolean deviceIdEnabled,
                        boolean consentOptIn,
                        String osVersion,
                        Boolean remoteConfigEnabled,
                        long lastUpdateTime,
                        List experimentIds,
                        String appName,
                        String installerPackage,
                        String platform,
                        boolean measurementDisabled,
                        long lastFetchTime,
                        int sampleRate,
                        String deviceSerial,
                        int bundleVersion,
                        long maxIdle) {
        // Throws before any field is assigned if appId is null or empty, so every locally built
        // record has an appId.
        Preconditions.checkNotEmpty(appId);
        this.appId = appId;
        // Empty and null gmpAppId end up the same afterwards, so code reading the field only has
        // to test for null.
        this.gmpAppId = TextUtils.isEmpty(gmpAppId) ? null : gmpAppId;
        this.appInstanceId = appInstanceId;
        this.firstOpenTime = firstOpenTime;
        this.appVersion = appVersion;
        this.createdTime = createdTime;
        this.activatedTime = activatedTime;
        this.appStore = appStore;
        this.analyticsEnabled = analyticsEnabled;
        this.firebaseEnabled = firebaseEnabled;
        this.countryCode = countryCode;
        this.trialEndTime = 0L;
        this.sessionTimeout = sessionTimeout;
        this.dailyCount = dailyCount;
        this.deviceIdEnabled = deviceIdEnabled;
        this.consentOptIn = consentOptIn;
        this.osVersion = osVersion;
        this.remoteConfigEnabled = remoteConfigEnabled;
        this.lastUpdateTime = lastUpdateTime;
        this.experimentIds = experimentIds;
        this.tagName = null;
        this.appName = appName;
        this.installerPackage = installerPackage;
        this.platform = platform;
        this.measurementDisabled = measurementDisabled;
        this.lastFetchTime = lastFetchTime;
        this.sampleRate = sampleRate;
        this.deviceSerial = deviceSerial;
        this.bundleVersion = bundleVersion;
        this.maxIdle = maxIdle;
    }

    // The parcel reader uses this constructor. Its parameters follow ascending id order and are
    // assigned as-is, with no appId check and no gmpAppId folding, so a parcel round trip keeps
    // exactly the values that were written.
    @SafeParcelable.Constructor
    public AppMetadata3(@SafeParcelable.Param(id = 2) String appId,
                        @SafeParcelable.Param(id = 3) String gmpAppId,
                        @SafeParcelable.Param(id = 4) String appInstanceId,
                        @SafeParcelable.Param(id = 5) String appVersion,
                        @SafeParcelable.Param(id = 6) long createdTime,
                        @SafeParcelable.Param(id = 7) long activatedTime,
                        @SafeParcelable.Param(id = 8) String appStore,
                        @SafeParcelable.Param(id = 9) boolean analyticsEnabled,
                        @SafeParcelable.Param(id = 10) boolean firebaseEnabled,
                        @SafeParcelable.Param(id = 11) long firstOpenTime,
                        @SafeParcelable.Param(id = 12) String countryCode,
                        @SafeParcelable.Param(id = 13) long trialEndTime,
                        @SafeParcelable.Param(id = 14) long sessionTimeout,
                        @SafeParcelable.Param(id = 15) int dailyCount,
                        @SafeParcelable.Param(id = 16) boolean deviceIdEnabled,
                        @SafeParcelable.Param(id = 18) boolean consentOptIn,
                        @SafeParcelable.Param(id = 19) String osVersion,
                        @SafeParcelable.Param(id = 21) Boolean remoteConfigEnabled,
                        @SafeParcelable.Param(id = 22) long lastUpdateTime,
                        @SafeParcelable.Param(id = 23) ArrayList experimentIds,
                        @SafeParcelable.Param(id = 24) String tagName,
                        @SafeParcelable.Param(id = 25) String appName,
                        @SafeParcelable.Param(id = 26) String installerPackage,
                        @SafeParcelable.Param(id = 27) String platform,
                        @SafeParcelable.Param(id = 28) boolean measurementDisabled,
                        @SafeParcelable.Param(id = 29) long lastFetchTime,
                        @SafeParcelable.Param(id = 30) int sampleRate,
                        @SafeParcelable.Param(id = 31) String deviceSerial,
                        @SafeParcelable.Param(id = 32) int bundleVersion,
                        @SafeParcelable.Param(id = 34) long maxIdle) {
        this.appId = appId;
        this.gmpAppId = gmpAppId;
        this.appInstanceId = appInstanceId;
        this.firstOpenTime = firstOpenTime;
        this.appVersion = appVersion;
        this.createdTime = createdTime;
        this.activatedTime = activatedTime;
        this.appStore = appStore;
        this.analyticsEnabled = analyticsEnabled;
        this.firebaseEnabled = firebaseEnabled;
        this.countryCode = countryCode;
        this.trialEndTime = trialEndTime;
        this.sessionTimeout = sessionTimeout;
        this.dailyCount = dailyCount;
        this.deviceIdEnabled = deviceIdEnabled;
        this.consentOptIn = consentOptIn;
        this.osVersion = osVersion;
        this.remoteConfigEnabled = remoteConfigEnabled;
        this.lastUpdateTime = lastUpdateTime;
        this.experimentIds = experimentIds;
        this.tagName = tagName;
        this.appName = appName;
        this.installerPackage = installerPackage;
        this.platform = platform;
        this.measurementDisabled = measurementDisabled;
        this.lastFetchTime = lastFetchTime;
        this.sampleRate = sampleRate;
        this.deviceSerial = deviceSerial;
        this.bundleVersion = bundleVersion;
        this.maxIdle = maxIdle;
    }

    // The incoming flags argument is not consulted; the variable n is reused to hold the header
    // position returned by beginObjectHeader.
    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        n = SafeParcelWriter.beginObjectHeader(parcel);
        // Strings, the string list and the boxed Boolean are all written with writeNull false, so
        // a null value produces no entry and the reader falls back to that field's default.
        SafeParcelWriter.writeString(parcel, 2, appId, false);
        SafeParcelWriter.writeString(parcel, 3, gmpAppId, false);
        SafeParcelWriter.writeString(parcel, 4, appInstanceId, false);
        SafeParcelWriter.writeString(parcel, 5, appVersion, false);
        SafeParcelWriter.writeLong(parcel, 6, createdTime);
        SafeParcelWriter.writeLong(parcel, 7, activatedTime);
        SafeParcelWriter.writeString(parcel, 8, appStore, false);
        SafeParcelWriter.writeBoolean(parcel, 9, analyticsEnabled);
        SafeParcelWriter.writeBoolean(parcel, 10, firebaseEnabled);
        SafeParcelWriter.writeLong(parcel, 11, firstOpenTime);
        SafeParcelWriter.writeString(parcel, 12, countryCode, false);
        // trialEndTime is written even though local construction always sets it to 0.
        SafeParcelWriter.writeLong(parcel, 13, trialEndTime);
        SafeParcelWriter.writeLong(parcel, 14, sessionTimeout);
        SafeParcelWriter.writeInt(parcel, 15, dailyCount);
        SafeParcelWriter.writeBoolean(parcel, 16, deviceIdEnabled);
        SafeParcelWriter.writeBoolean(parcel, 18, consentOptIn);
        SafeParcelWriter.writeString(parcel, 19, osVersion, false);
        SafeParcelWriter.writeBooleanObject(parcel, 21, remoteConfigEnabled, false);
        SafeParcelWriter.writeLong(parcel, 22, lastUpdateTime);
        SafeParcelWriter.writeStringList(parcel, 23, experimentIds, false);
        SafeParcelWriter.writeString(parcel, 24, tagName, false);
        SafeParcelWriter.writeString(parcel, 25, appName, false);
        SafeParcelWriter.writeString(parcel, 26, installerPackage, false);
        SafeParcelWriter.writeString(parcel, 27, platform, false);
        SafeParcelWriter.writeBoolean(parcel, 28, measurementDisabled);
        SafeParcelWriter.writeLong(parcel, 29, lastFetchTime);
        SafeParcelWriter.writeInt(parcel, 30, sampleRate);
        SafeParcelWriter.writeString(parcel, 31, deviceSerial, false);
        SafeParcelWriter.writeInt(parcel, 32, bundleVersion);
        SafeParcelWriter.writeLong(parcel, 34, maxIdle);
        // This call must come last: it goes back to position n and records the total length
        // written, which lets a reader skip ids it does not know.
        SafeParcelWriter.finishObjectHeader(parcel, n);
    }
}
