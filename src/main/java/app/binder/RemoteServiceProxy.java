/*
 * Client-side wrapper that lets an IBinder be used as a RemoteService. asBinder returns the exact
 * binder object given to the constructor.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;

import app.text.Strings2;

public final class RemoteServiceProxy implements RemoteService, IInterface {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final IBinder binder;

    public RemoteServiceProxy(final IBinder binder) {
        super();
        int seed = unnamed.TextDecoder.seed();
        unnamed.TextDecoder.decode(5,
                seed * 5 % seed != 0
                ? Strings2.decode(18, 58,
                "")
                : "");
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
