package signin;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.ArrayList;
import java.util.List;

public final class RecordConsentResponseCreator implements Parcelable.Creator<RecordConsentResponse> {
    @Override
    public final RecordConsentResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList grantedScopes = null;
        String token = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    grantedScopes = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 2:
                    token = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RecordConsentResponse(grantedScopes, token);
    }

    @Override
    public final RecordConsentResponse[] newArray(int size) {
        return new RecordConsentResponse[size];
    }
}
