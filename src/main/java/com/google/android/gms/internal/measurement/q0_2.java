package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of a binder interface: makes the request parcels and sends them. */
public class q0_2 implements IInterface {
    public final IBinder a_5;
    public final String b;

    public q0_2(IBinder remote, String descriptor) {
        this.a_5 = remote;
        this.b = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return a_5;
    }

    /** A request parcel with the interface token. */
    public final Parcel o0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(b);
        return data;
    }

    /** Sends the request and returns the reply, the caller recycles it. */
    public final Parcel p0(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            a_5.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends the request and checks the reply for an exception. */
    public final void q0(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            a_5.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
