/*
 * Rebuilds a PushTokenizeRequest by reading field headers until the object's end offset and
 * storing each value by id, 2 to 8. An id missing from the parcel leaves its value at the starting
 * value: 0 for ints, false for the boolean, null for the others. Any other id, including the
 * reserved id 1, falls to the default branch and is skipped.
 */
package tokenization;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.tapandpay.issuer.UserAddress;

public final class PushTokenizeRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // The end position returned here bounds the loop and is checked by ensureAtEnd.
        int size = SafeParcelReader.validateObjectHeader(in);
        String stringField5 = null;
        byte[] bytesField4 = null;
        String stringField6 = null;
        UserAddress userAddress = null;
        boolean booleanField8 = false;
        int intField2 = 0;
        int intField3 = 0;
        while (in.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    intField2 = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    intField3 = SafeParcelReader.readInt(in, header);
                    break;
                case 4:
                    bytesField4 = SafeParcelReader.createByteArray(in, header);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(in, header);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.createString(in, header);
                    break;
                case 7:
                    // The nested address is rebuilt by UserAddress.CREATOR from the bytes of this
                    // field only.
                    userAddress = SafeParcelReader.createParcelable(in, header, UserAddress.CREATOR);
                    break;
                case 8:
                    booleanField8 = SafeParcelReader.readBoolean(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Throws unless reading stopped exactly at the recorded end.
        SafeParcelReader.ensureAtEnd(in, size);
        return new PushTokenizeRequest(intField2, intField3, bytesField4, stringField5, stringField6, userAddress, booleanField8);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PushTokenizeRequest[size];
    }
}
