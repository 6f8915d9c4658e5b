package location.fused;

import android.os.Parcel;

import com.google.android.gms.location.LocationSettingsResult;

/** Binder stub of the settings check's callback: call 1 carries the result. */
public abstract class LocationSettingsResultCallback2 extends BinderStub {

    public LocationSettingsResultCallback2() {
        super("");
    }

    public abstract void onResult(LocationSettingsResult settingsResult);

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        onResult(data.readInt() == 0 ? null : LocationSettingsResult.CREATOR.createFromParcel(data));
        return true;
    }
}
