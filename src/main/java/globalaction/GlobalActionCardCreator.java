/*
 * Rebuilds a GlobalActionCard from a SafeParcel. It reads the object header to find where the
 * object ends, then walks the field headers up to that position, storing each known id in a local
 * variable and skipping any other id.
 */
package globalaction;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GlobalActionCardCreator implements Parcelable.Creator {
	@Override
    public final Object createFromParcel(Parcel parcel) {
		// Defaults for absent fields are type 0 and null for everything else; a parcel carrying
		// only field 1 with value 3 yields a card of type 3 with all other fields null.
		int i = 0;
		int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        String str = null;
        String str2 = null;
        Bitmap bitmap = null;
        String str3 = null;
        Bitmap bitmap2 = null;
        String str4 = null;
        while(true) {
			if(parcel.dataPosition() >= end) {
				break;
			}
			int header = SafeParcelReader.readHeader(parcel);
			switch(SafeParcelReader.getFieldId(header)) {
				case 1: {
					i = SafeParcelReader.readInt(parcel, header);
					break;
				}
				case 2: {
					str = SafeParcelReader.createString(parcel, header);
					break;
				}
				case 3: {
					bitmap = SafeParcelReader.createParcelable(parcel, header, Bitmap.CREATOR);
					break;
				}
				case 4: {
					str2 = SafeParcelReader.createString(parcel, header);
					break;
				}
				case 5: {
					str3 = SafeParcelReader.createString(parcel, header);
					break;
				}
				case 6: {
					bitmap2 = SafeParcelReader.createParcelable(parcel, header, Bitmap.CREATOR);
					break;
				}
				case 7: {
					pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
					break;
				}
				case 8: {
					str4 = SafeParcelReader.createString(parcel, header);
					break;
				}
				default: {
					SafeParcelReader.skipUnknownField(parcel, header);
					continue;
				}
			}
		}
		// Fails if reading did not stop exactly at the recorded end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		// str4 holds field 8 and goes sixth, matching the constructor's parameter order.
		return new GlobalActionCard(i, str, bitmap, str2, str3, str4, bitmap2, pendingIntent);
	}
	
	@Override
    public final Object[] newArray(int size) {
        return new GlobalActionCard[size];
    }
}
