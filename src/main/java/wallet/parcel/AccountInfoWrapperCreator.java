/*
 * Rebuilds a GetActiveAccountResponse from a safe-parcel stream. It reads the object header to
 * find where this object's bytes end, then walks field headers up to that point. Only field 2 is
 * kept, decoded as an AccountInfo through AccountInfo.CREATOR, and every other id is skipped. If
 * field 2 is absent, the response is built with a null AccountInfo.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.tapandpay.firstparty.AccountInfo;

public final class AccountInfoWrapperCreator implements Parcelable.Creator<GetActiveAccountResponse> {
    @Override // android.os.Parcelable.Creator
    public final GetActiveAccountResponse createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        AccountInfo accountInfo = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // If field 2 occurs more than once, the later occurrence overwrites the earlier one,
            // because each match reassigns accountInfo.
            if (SafeParcelReader.getFieldId(readHeader) != 2) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                accountInfo = SafeParcelReader.createParcelable(parcel, readHeader, AccountInfo.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the end offset returned by validateObjectHeader;
        // if it did not, the read fails instead of returning an object.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new GetActiveAccountResponse(accountInfo);
    }

    @Override // android.os.Parcelable.Creator
    public final GetActiveAccountResponse[] newArray(int i) {
        return new GetActiveAccountResponse[i];
    }
}
