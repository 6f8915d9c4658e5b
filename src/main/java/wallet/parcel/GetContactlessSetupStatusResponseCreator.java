/*
 * Decodes a GetContactlessSetupStatusResponse from a Parcel. It reads field headers until the
 * object's end, keeps the ContactlessSetupItem array from id 1 and skips any other id. It then
 * checks that the position lands on the end before constructing the response.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.tapandpay.firstparty.ContactlessSetupItem;

public final class GetContactlessSetupStatusResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // This stays null when field 1 is absent, which is the case when the writer held a null
        // array.
        ContactlessSetupItem[] items = null;
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    items = SafeParcelReader.createTypedArray(parcel, readHeader,
                            ContactlessSetupItem.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetContactlessSetupStatusResponse(items);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetContactlessSetupStatusResponse[i];
    }
}
