/*
 * Decodes a GetLastAttestationResultResponse by walking field headers up to the end returned by
 * validateObjectHeader. Id 1 is read as the int result code and id 2 as the long timestamp, and
 * any other id is skipped.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetLastAttestationResultResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The zero defaults only matter for parcels lacking a field, since writeToParcel always
        // writes both.
        int resultCode = 0;
        long timestampMillis = 0L;
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    resultCode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    timestampMillis = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if the loop stopped anywhere other than the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetLastAttestationResultResponse(resultCode, timestampMillis);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetLastAttestationResultResponse[i];
    }
}
