package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The experiment tokens that a clearcut log event carries (clearcut's ExperimentTokens, under this
 * name; clearcut is not served): the user they belong to, the direct token, the cross-experiment
 * token lists, the weak experiment ids. app.logging.LogEventCreator reads an array of them as field 9.
 */
public final class TypedValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TypedValue> CREATOR = new Creator();

    public final String user;
    public final byte[] directExperimentToken;
    public final byte[][] gaiaCrossExperimentTokens;
    public final byte[][] pseudonymousCrossExperimentTokens;
    public final byte[][] alwaysCrossExperimentTokens;
    public final byte[][] otherCrossExperimentTokens;
    public final int[] weakExperimentIds;
    public final byte[][] additionalDirectExperimentTokens;

    public TypedValue(String user, byte[] directExperimentToken, byte[][] gaiaCrossExperimentTokens,
            byte[][] pseudonymousCrossExperimentTokens, byte[][] alwaysCrossExperimentTokens,
            byte[][] otherCrossExperimentTokens, int[] weakExperimentIds,
            byte[][] additionalDirectExperimentTokens) {
        this.user = user;
        this.directExperimentToken = directExperimentToken;
        this.gaiaCrossExperimentTokens = gaiaCrossExperimentTokens;
        this.pseudonymousCrossExperimentTokens = pseudonymousCrossExperimentTokens;
        this.alwaysCrossExperimentTokens = alwaysCrossExperimentTokens;
        this.otherCrossExperimentTokens = otherCrossExperimentTokens;
        this.weakExperimentIds = weakExperimentIds;
        this.additionalDirectExperimentTokens = additionalDirectExperimentTokens;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, user, false);
        SafeParcelWriter.writeByteArray(parcel, 3, directExperimentToken, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 4, gaiaCrossExperimentTokens, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 5, pseudonymousCrossExperimentTokens, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 6, alwaysCrossExperimentTokens, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 7, otherCrossExperimentTokens, false);
        SafeParcelWriter.writeIntArray(parcel, 8, weakExperimentIds, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 9, additionalDirectExperimentTokens, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    static final class Creator implements Parcelable.Creator<TypedValue> {
        @Override
        public TypedValue createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String user = null;
            byte[] direct = null;
            byte[][] gaia = null;
            byte[][] pseudonymous = null;
            byte[][] always = null;
            byte[][] other = null;
            int[] weak = null;
            byte[][] additional = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: user = SafeParcelReader.createString(parcel, header); break;
                    case 3: direct = SafeParcelReader.createByteArray(parcel, header); break;
                    case 4: gaia = SafeParcelReader.createByteArrayArray(parcel, header); break;
                    case 5: pseudonymous = SafeParcelReader.createByteArrayArray(parcel, header); break;
                    case 6: always = SafeParcelReader.createByteArrayArray(parcel, header); break;
                    case 7: other = SafeParcelReader.createByteArrayArray(parcel, header); break;
                    case 8: weak = SafeParcelReader.createIntArray(parcel, header); break;
                    case 9: additional = SafeParcelReader.createByteArrayArray(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new TypedValue(user, direct, gaia, pseudonymous, always, other, weak, additional);
        }

        @Override
        public TypedValue[] newArray(int size) {
            return new TypedValue[size];
        }
    }
}
