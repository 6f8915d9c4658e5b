package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The binder callback that a measurement call answers with a bundle. */
public interface f1_2 extends IInterface {
    void a(Bundle bundle) throws RemoteException;
}
