package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of u0_2. Its interface name is hidden in this copy, so the token it sends is empty.
 */
public final class w0_2 extends q0_2 implements u0_2 {
    public w0_2(IBinder remote) {
        super(remote, "");
    }

    @Override
    public final Bundle a(Bundle request) throws RemoteException {
        Parcel data = o0();
        s0_2.c(data, request);
        Parcel reply = p0(1, data);
        Bundle result = s0_2.a(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }
}
