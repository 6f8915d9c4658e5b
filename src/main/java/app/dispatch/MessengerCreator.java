/*
 * Parcelable.Creator for MessengerHolder: it reads back the strong binder written by
 * MessengerHolder.writeToParcel and wraps it in a new holder.
 */
package app.dispatch;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MessengerHolder(parcel.readStrongBinder());
    }

    @Override
    public final Object[] newArray(int i) {
        return new MessengerHolder[i];
    }
}
