package signin;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.ArrayList;
import java.util.List;

public final class RecordConsentResponseCreator implements Parcelable.Creator<RecordConsentResponse> {
    @Override
    public final RecordConsentResponse createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList grantedScopes = null;
        String token = null;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    grantedScopes = SafeParcelReader.createStringList(parcel, fieldHeader);
                    break;
                case 2:
                    token = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new RecordConsentResponse(grantedScopes, token);
    }

    @Override
    public final RecordConsentResponse[] newArray(int size) {
        return new RecordConsentResponse[size];
    }
}
