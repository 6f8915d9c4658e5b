/*
 * Immutable parcelable holding three strings, serverSessionId, deviceId and walletId. They are
 * written as SafeParcelable fields 1 to 3 and read back by PushProvisionSessionContextCreator.
 * toString formats all three into a pattern returned by o_2.B.
 */
package tokenization;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.o_2;

import butterknife.ButterKnife$1;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "PushProvisionSessionContextCreator")
public final class PushProvisionSessionContext extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PushProvisionSessionContext> CREATOR = new PushProvisionSessionContextCreator();
    @SafeParcelable.Field(getter = "getServerSessionId", id = 1)
    public final String serverSessionId;
    @SafeParcelable.Field(getter = "getDeviceId", id = 2)
    public final String deviceId;
    @SafeParcelable.Field(getter = "getWalletId", id = 3)
    public final String walletId;

    @SafeParcelable.Constructor
    public PushProvisionSessionContext(@SafeParcelable.Param(id = 1) String serverSessionId, @SafeParcelable.Param(id = 2) String deviceId, @SafeParcelable.Param(id = 3) String walletId) {
        this.serverSessionId = serverSessionId;
        this.deviceId = deviceId;
        this.walletId = walletId;
    }

    @Override
    public final String toString() {
        // The array order fixes the format arguments: serverSessionId is argument 1, deviceId is
        // argument 2 and walletId is argument 3.
        Object[] args = new Object[3];
        args[0] = this.serverSessionId;
        args[1] = this.deviceId;
        args[2] = this.walletId;
        int seed = o_2.A();
        return String.format(o_2.B(2, 6, seed * 2 % seed != 0 ? ButterKnife$1.b(63, "") : ""), args);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header position returned here must be passed to finishObjectHeader after the last
        // field, so it can record the object's size.
        int begin = SafeParcelWriter.beginObjectHeader(out);
        // The false flag omits a null string instead of writing a null marker; on reading, that
        // field stays null.
        SafeParcelWriter.writeString(out, 1, this.serverSessionId, false);
        SafeParcelWriter.writeString(out, 2, this.deviceId, false);
        SafeParcelWriter.writeString(out, 3, this.walletId, false);
        SafeParcelWriter.finishObjectHeader(out, begin);
    }
}
