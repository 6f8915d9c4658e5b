package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CheckContactlessEligibilityResponseCreator implements Parcelable.Creator<CheckContactlessEligibilityResponse> {
    @Override
    public final CheckContactlessEligibilityResponse createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        boolean contactlessEligible = false;
        boolean contactlessCompleted = false;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    contactlessEligible = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 2:
                    contactlessCompleted = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new CheckContactlessEligibilityResponse(contactlessEligible, contactlessCompleted);
    }

    @Override
    public final CheckContactlessEligibilityResponse[] newArray(int size) {
        return new CheckContactlessEligibilityResponse[size];
    }
}
