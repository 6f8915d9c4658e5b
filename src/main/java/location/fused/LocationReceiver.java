/*
 * Parcelable description of where location updates are delivered, passed to requestLocationUpdates
 * and removeLocationUpdates on the service. It holds an int type, two binder receivers, a
 * PendingIntent, a module id and a listener id. These are written in SafeParcelable format under
 * field ids 1 to 6, and LocationReceiverCreator reads them back.
 */
package location.fused;

import android.app.PendingIntent;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "LocationReceiverCreator")
public final class LocationReceiver extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationReceiver> CREATOR = new LocationReceiverCreator();
    @SafeParcelable.Field(getter = "getListenerId", id = 6)
    public final String listenerId;
    @SafeParcelable.Field(getter = "getBinderReceiver", id = 3)
    public final IBinder binderReceiver;
    @SafeParcelable.Field(getter = "getType", id = 1)
    public final int type;
    @SafeParcelable.Field(getter = "getOldBinderReceiver", id = 2)
    public final IBinder oldBinderReceiver;
    @SafeParcelable.Field(getter = "getPendingIntentReceiver", id = 4)
    public final PendingIntent pendingIntentReceiver;
    @SafeParcelable.Field(getter = "getModuleId", id = 5)
    public final String moduleId;

    @SafeParcelable.Constructor
    public LocationReceiver(@SafeParcelable.Param(id = 1) int type, @SafeParcelable.Param(id = 2) IBinder oldBinderReceiver, @SafeParcelable.Param(id = 3) IBinder binderReceiver, @SafeParcelable.Param(id = 4) PendingIntent pendingIntent, @SafeParcelable.Param(id = 5) String moduleId, @SafeParcelable.Param(id = 6) String listenerId) {
        this.type = type;
        this.oldBinderReceiver = oldBinderReceiver;
        this.binderReceiver = binderReceiver;
        this.pendingIntentReceiver = pendingIntent;
        // On API level 30 and above the module id is dropped and stored as null, whatever the
        // caller passed, so it is also written as null.
        this.moduleId = Build.VERSION.SDK_INT >= 30 ? null : moduleId;
        this.listenerId = listenerId;
    }

    @Override // com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable, com.google.android.gms.common.internal.safeparcel.SafeParcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a header whose size finishObjectHeader fills in, which lets a
        // reader skip the whole object. The ids written below must stay equal to the @Field and
        // @Param ids, because SafeParcelable readers match fields by id rather than by position.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        SafeParcelWriter.writeIBinder(parcel, 2, this.oldBinderReceiver, false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.binderReceiver, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.pendingIntentReceiver, flags, false);
        SafeParcelWriter.writeString(parcel, 5, this.moduleId, false);
        SafeParcelWriter.writeString(parcel, 6, this.listenerId, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
