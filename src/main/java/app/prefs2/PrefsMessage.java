/*
 * Abstract message type that adds a count and an enabled flag.
 */
package app.prefs2;

import androidx.datastore.preferences.protobuf.n;

public abstract class PrefsMessage extends n {
    public abstract int getCount();
    public abstract boolean isEnabled();
}
