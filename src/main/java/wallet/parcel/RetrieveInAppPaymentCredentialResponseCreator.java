/*
 * Decodes a RetrieveInAppPaymentCredentialResponse from a safe-parcel. Fields 2 to 7 are read into
 * locals: a string, a byte array, two ints and two more strings. These are passed to the
 * constructor in field-id order, and id 1 and any unknown id are skipped by their length.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse;

public final class RetrieveInAppPaymentCredentialResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int s = SafeParcelReader.validateObjectHeader(p);
        // z and x default to 0 and the other locals to null, and these defaults are what the
        // constructor receives for any field the parcel lacks.
        int z = 0;
        String stringField2 = null;
        byte[] y = null;
        int x = 0;
        String stringField6 = null;
        String stringField7 = null;
        while (p.dataPosition() < s) {
            int h = SafeParcelReader.readHeader(p);
            switch (SafeParcelReader.getFieldId(h)) {
                case 1:
                default:
                    SafeParcelReader.skipUnknownField(p, h);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(p, h);
                    break;
                case 3:
                    y = SafeParcelReader.createByteArray(p, h);
                    break;
                case 4:
                    // Field 4 goes into z, the third constructor argument, and field 5 into x, the
                    // fourth, so swapping these cases would swap the two ints in the response.
                    z = SafeParcelReader.readInt(p, h);
                    break;
                case 5:
                    x = SafeParcelReader.readInt(p, h);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.createString(p, h);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.createString(p, h);
            }
        }
        // Throws a parse error if reading stopped anywhere other than the end offset, for example
        // after a field whose length overruns the object.
        SafeParcelReader.ensureAtEnd(p, s);
        return new RetrieveInAppPaymentCredentialResponse(stringField2, y, z, x, stringField6, stringField7);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RetrieveInAppPaymentCredentialResponse[i];
    }
}
