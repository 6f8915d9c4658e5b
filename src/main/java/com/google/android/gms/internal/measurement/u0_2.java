package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** A service interface with one call: a request bundle in, a result bundle out. */
public interface u0_2 extends IInterface {
    Bundle a(Bundle request) throws RemoteException;
}
