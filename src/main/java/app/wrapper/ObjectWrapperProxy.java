package app.wrapper;

import android.os.IBinder;

import butterknife.ButterKnife$1;

import binder.BaseProxy;

import strings.Strings2;

public final class ObjectWrapperProxy extends BaseProxy implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, descriptor());
    }

    // Builds the interface descriptor handed to the binder proxy base class.
    private static String descriptor() {
        int seed = Strings2.seed();
        return Strings2.decode(39, 3, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(71, ""));
    }
}
