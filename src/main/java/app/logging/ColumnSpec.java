package app.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.clearcut.k4_2;

import app.model.TypedValue;

/**
 * One clearcut log event as it crosses the Play services binder (clearcut's LogEventParcelable, under
 * this name): the logger's context, the event's bytes and its test codes, packages, experiment ids
 * and tokens. LogEventCreator reads it from a parcel; the field ids are its own.
 */
public final class ColumnSpec extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ColumnSpec> CREATOR = new LogEventCreator();

    public final k4_2 context;
    public final byte[] logEventBytes;
    public final int[] testCodes;
    public final String[] mendelPackages;
    public final int[] experimentIds;
    public final byte[][] experimentTokens;
    public final boolean addPhenotypeExperimentTokens;
    public final TypedValue[] experimentTokensParcelables;

    public ColumnSpec(k4_2 context, byte[] logEventBytes, int[] testCodes, String[] mendelPackages,
            int[] experimentIds, byte[][] experimentTokens, boolean addPhenotypeExperimentTokens,
            TypedValue[] experimentTokensParcelables) {
        this.context = context;
        this.logEventBytes = logEventBytes;
        this.testCodes = testCodes;
        this.mendelPackages = mendelPackages;
        this.experimentIds = experimentIds;
        this.experimentTokens = experimentTokens;
        this.addPhenotypeExperimentTokens = addPhenotypeExperimentTokens;
        this.experimentTokensParcelables = experimentTokensParcelables;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, context, flags, false);
        SafeParcelWriter.writeByteArray(parcel, 3, logEventBytes, false);
        SafeParcelWriter.writeIntArray(parcel, 4, testCodes, false);
        SafeParcelWriter.writeStringArray(parcel, 5, mendelPackages, false);
        SafeParcelWriter.writeIntArray(parcel, 6, experimentIds, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 7, experimentTokens, false);
        SafeParcelWriter.writeBoolean(parcel, 8, addPhenotypeExperimentTokens);
        SafeParcelWriter.writeTypedArray(parcel, 9, experimentTokensParcelables, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
