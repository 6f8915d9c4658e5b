/*
 * Parcelable holder for a Messenger built from a binder. Only the binder is written to the Parcel,
 * and MessengerCreator rebuilds the holder from it. Equality and hashing both use the binder, so
 * two holders around the same binder compare equal.
 */
package app.dispatch;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerHolder implements Parcelable {
    public static final Parcelable.Creator<MessengerHolder> CREATOR = new MessengerCreator();

    public final Messenger messenger;

    public MessengerHolder(IBinder binder) {
        this.messenger = new Messenger(binder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            // An argument of any other type fails the cast with ClassCastException, and the method
            // returns false.
            return this.messenger.getBinder().equals(((MessengerHolder) obj).messenger.getBinder());
        } catch (ClassCastException err) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(this.messenger.getBinder());
    }
}
