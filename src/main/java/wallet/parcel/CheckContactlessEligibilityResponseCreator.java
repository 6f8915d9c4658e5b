package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CheckContactlessEligibilityResponseCreator implements Parcelable.Creator<CheckContactlessEligibilityResponse> {
    @Override
    public final CheckContactlessEligibilityResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean contactlessEligible = false;
        boolean contactlessCompleted = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    contactlessEligible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    contactlessCompleted = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CheckContactlessEligibilityResponse(contactlessEligible, contactlessCompleted);
    }

    @Override
    public final CheckContactlessEligibilityResponse[] newArray(int size) {
        return new CheckContactlessEligibilityResponse[size];
    }
}
