/*
 * Parcelable wrapper around a single Intent, written with SafeParcelWriter under field id 1 and
 * rebuilt through CloudMessageCreator on the reading side.
 */
package app.dispatch;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "CloudMessageCreator")
public final class CloudMessage extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CloudMessage> CREATOR = new CloudMessageCreator();

    @SafeParcelable.Field(id = 1)
    public final Intent intent;

    @SafeParcelable.Constructor
    public CloudMessage(@SafeParcelable.Param(id = 1) Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader and finishObjectHeader bracket the fields and record their total size;
        // the field id passed here must match the id in the Field and Param annotations.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.intent, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
