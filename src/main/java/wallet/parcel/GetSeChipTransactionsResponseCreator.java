/*
 * Decodes a GetSeChipTransactionsResponse, reading field 1 as a typed list of SeTransactionInfo
 * and skipping every other id.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GetSeChipTransactionsResponseCreator implements Parcelable.Creator<GetSeChipTransactionsResponse> {
    @Override
    public final GetSeChipTransactionsResponse createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when the parcel has no field 1, and the response is then built with that
        // null.
        ArrayList arrayList = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(readHeader) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                // Elements are rebuilt with SeTransactionInfo.CREATOR. A later duplicate id 1
                // replaces the earlier list.
                arrayList = SafeParcelReader.createTypedList(parcel, readHeader, SeTransactionInfo.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new GetSeChipTransactionsResponse(arrayList);
    }

    @Override
    public final GetSeChipTransactionsResponse[] newArray(int i) {
        return new GetSeChipTransactionsResponse[i];
    }
}
