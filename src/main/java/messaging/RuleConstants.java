package messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RuleConstants implements Parcelable.Creator<RemoteMessageParcel> {
    @Override
    public final RemoteMessageParcel createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        Bundle data = null;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 2:
                    data = SafeParcelReader.createBundle(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new RemoteMessageParcel(data);
    }

    @Override
    public final RemoteMessageParcel[] newArray(int size) {
        return new RemoteMessageParcel[size];
    }
}
