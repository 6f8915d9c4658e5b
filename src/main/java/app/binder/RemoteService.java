/*
 * Marker Binder interface for a remote service; it adds nothing to IInterface's asBinder.
 */
package app.binder;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
