/*
 * Rebuilds a CardRewardsInfo from a parcel written by its writeToParcel, reading field headers
 * until the end of the object and then calling the constructor with whatever it found.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CardRewardsInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object ends, which bounds the loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand in for fields that are absent from the parcel: expiryMillis stays 0
        // and each string stays null, as happens when the writer skipped a null string.
        long expiryMillis = 0;
        String partnerName = null;
        String offerId = null;
        String offerTitle = null;
        String offerDescription = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    expiryMillis = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 2:
                    partnerName = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    offerId = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    offerTitle = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    offerDescription = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    // An id other than 1 to 5 is skipped by its recorded size, so a parcel whose
                    // writer added extra fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that the read position landed exactly on the object's end and throws if it did
        // not, so an overrunning field never yields a partial object.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new CardRewardsInfo(partnerName, offerId, offerTitle, offerDescription, expiryMillis);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CardRewardsInfo[size];
    }
}
