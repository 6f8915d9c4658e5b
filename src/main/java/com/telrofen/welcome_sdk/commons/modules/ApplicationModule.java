package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

public class ApplicationModule {
    // Branch counters advanced on every call; some parities lead to a deliberate throw.
    private static int getInstance;
    private static int newInstance = 1;

    Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    /**
     * Returns mApplication only when getInstance + 81 is odd, as it is from the initial 0.
     * Otherwise NullPointerException is thrown.
     */
    public Application providesApplication() {
        newInstance = (getInstance + 81) % 128;
        boolean x = (getInstance + 81) % 2 != 0;
        if (x)
            return mApplication;

        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
