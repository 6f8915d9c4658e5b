/*
 * Supplies the Application held by an ApplicationModule through a raw javax.inject Provider. get
 * calls getInstance, which calls the static providesApplication; that method asks the module and
 * passes the result through Dagger's Preconditions.checkNotNullFromProvides, which throws if the
 * result is null. The module's own check adds 81 to a counter that stays 0, so it returns its
 * stored Application. The two static counters here start at flowCounter 0 and flowSeed 1, and
 * every write keeps flowCounter even and flowSeed odd.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import android.app.Application;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesApplicationFactory implements Provider {
    // Branch counters advanced on every call; some parities lead to a deliberate throw.
    private static int flowCounter;
    private static int flowSeed = 1;
    private final ApplicationModule module;

    public ApplicationModule_ProvidesApplicationFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvidesApplicationFactory create(ApplicationModule module) {
        ApplicationModule_ProvidesApplicationFactory factory = new ApplicationModule_ProvidesApplicationFactory(module);
        flowCounter = (flowSeed + 1) % 128;
        boolean odd = (flowSeed + 1) % 2 != 0;

        if (odd) {
            try {
                int quotient = 65 / 0;
            } catch (Throwable e) {
                throw e;
            }
            return factory;
        } else
            return factory;

    }

    public static Application providesApplication(ApplicationModule module) {
        flowSeed = (flowCounter + 23) % 128;
        // flowCounter is even, so the sum is odd and maskBit is 19, which sends control to the
        // branch that can return.
        int maskBit = (flowCounter + 23) % 2 == 0 ? 38 : 19;
        Application application = module.providesApplication();
        Preconditions.checkNotNullFromProvides(application);

        if (maskBit != 38) {
            flowSeed = (flowCounter + 3) % 128;
            // For example, 0 + 3 = 3 is odd, so the application is returned.
            boolean odd = (flowCounter + 3) % 2 != 0;
            if (odd)
                return application;

            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }

        } else {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final Application getInstance() {
        flowSeed = (flowCounter + 109) % 128;
        boolean odd = (flowCounter + 109) % 2 != 0;
        if (odd)
            return providesApplication(module);

        providesApplication(module);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Object get() {
        flowSeed = (flowCounter + 15) % 128;
        int parity = (flowCounter + 15) % 2;
        Application application = getInstance();
        flowCounter = (flowSeed + 67) % 128;
        // flowSeed is odd here, so adding 67 gives an even sum and the application is returned.
        boolean odd = (flowSeed + 67) % 2 != 0;
        if (odd) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return application;
    }
}
