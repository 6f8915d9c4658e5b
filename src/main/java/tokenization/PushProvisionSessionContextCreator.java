/*
 * Rebuilds a PushProvisionSessionContext by reading headers until the object's end offset and
 * assigning strings by field ids 1 to 3. An id absent from the parcel leaves its value null, and
 * unknown ids are skipped.
 */
package tokenization;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PushProvisionSessionContextCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // The returned end position bounds the loop and is checked again by ensureAtEnd.
        int size = SafeParcelReader.validateObjectHeader(in);
        String serverSessionId = null;
        String deviceId = null;
        String walletId = null;
        while (in.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    serverSessionId = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    deviceId = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    walletId = SafeParcelReader.createString(in, header);
                    break;
                default:
                    // Skipping unknown fields lets parcels with extra ids still be read.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Throws if the read position differs from the recorded end.
        SafeParcelReader.ensureAtEnd(in, size);
        return new PushProvisionSessionContext(serverSessionId, deviceId, walletId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PushProvisionSessionContext[size];
    }
}
