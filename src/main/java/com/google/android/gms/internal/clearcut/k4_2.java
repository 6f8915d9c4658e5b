package com.google.android.gms.internal.clearcut;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The clearcut logger's context that travels with each log event (clearcut's PlayLoggerContext,
 * under its short name; clearcut is not served): the logging package and version, the log source,
 * the upload account and the logger's flags. app.logging.LogEventCreator reads it as field 2.
 */
public final class k4_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<k4_2> CREATOR = new Creator();

    public final String packageName;
    public final int packageVersionCode;
    public final int logSource;
    public final String uploadAccountName;
    public final int loggingId;
    public final boolean logAndroidId;
    public final String logSourceName;
    public final boolean isAnonymous;
    public final int qosTier;

    public k4_2(String packageName, int packageVersionCode, int logSource, String uploadAccountName,
            int loggingId, boolean logAndroidId, String logSourceName, boolean isAnonymous, int qosTier) {
        this.packageName = packageName;
        this.packageVersionCode = packageVersionCode;
        this.logSource = logSource;
        this.uploadAccountName = uploadAccountName;
        this.loggingId = loggingId;
        this.logAndroidId = logAndroidId;
        this.logSourceName = logSourceName;
        this.isAnonymous = isAnonymous;
        this.qosTier = qosTier;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, packageName, false);
        SafeParcelWriter.writeInt(parcel, 3, packageVersionCode);
        SafeParcelWriter.writeInt(parcel, 4, logSource);
        SafeParcelWriter.writeString(parcel, 5, uploadAccountName, false);
        SafeParcelWriter.writeInt(parcel, 6, loggingId);
        SafeParcelWriter.writeBoolean(parcel, 7, logAndroidId);
        SafeParcelWriter.writeString(parcel, 8, logSourceName, false);
        SafeParcelWriter.writeBoolean(parcel, 9, isAnonymous);
        SafeParcelWriter.writeInt(parcel, 10, qosTier);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    static final class Creator implements Parcelable.Creator<k4_2> {
        @Override
        public k4_2 createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String packageName = null;
            int packageVersionCode = 0;
            int logSource = 0;
            String uploadAccountName = null;
            int loggingId = 0;
            boolean logAndroidId = true;
            String logSourceName = null;
            boolean isAnonymous = false;
            int qosTier = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: packageName = SafeParcelReader.createString(parcel, header); break;
                    case 3: packageVersionCode = SafeParcelReader.readInt(parcel, header); break;
                    case 4: logSource = SafeParcelReader.readInt(parcel, header); break;
                    case 5: uploadAccountName = SafeParcelReader.createString(parcel, header); break;
                    case 6: loggingId = SafeParcelReader.readInt(parcel, header); break;
                    case 7: logAndroidId = SafeParcelReader.readBoolean(parcel, header); break;
                    case 8: logSourceName = SafeParcelReader.createString(parcel, header); break;
                    case 9: isAnonymous = SafeParcelReader.readBoolean(parcel, header); break;
                    case 10: qosTier = SafeParcelReader.readInt(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new k4_2(packageName, packageVersionCode, logSource, uploadAccountName, loggingId,
                    logAndroidId, logSourceName, isAnonymous, qosTier);
        }

        @Override
        public k4_2[] newArray(int size) {
            return new k4_2[size];
        }
    }
}
