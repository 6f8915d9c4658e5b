/*
 * Dependency-injection factory that yields a BarcodeAdapter from LocalModule and an Application
 * provider. get() calls getBarcodeDetector(), which resolves the Application on every call and
 * passes it to the static createBarcodeDetector. That method delegates to the module and rejects a
 * null result, so each get() builds a new adapter.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import android.app.Application;

import barcode.BarcodeAdapter;

import javax.inject.Provider;

public final class LocalModule_CreateBarcodeDetectorFactory implements Provider {
    private static int tock = 1;
    private static int tick;
    private final LocalModule module;

    private final Provider<Application> applicationProvider;

    public LocalModule_CreateBarcodeDetectorFactory(LocalModule localModule, Provider<Application> provider) {
        this.module = localModule;
        this.applicationProvider = provider;
    }

    /**
     * Only stores the two arguments; the Application provider is not called until get().
     */
    public static LocalModule_CreateBarcodeDetectorFactory create(LocalModule localModule, Provider<Application> provider) {
        LocalModule_CreateBarcodeDetectorFactory localModule_CreateBarcodeDetectorFactory = new LocalModule_CreateBarcodeDetectorFactory(localModule, provider);
        tick = (tock + 33) % 128;
        return localModule_CreateBarcodeDetectorFactory;
    }

    public static BarcodeAdapter createBarcodeDetector(LocalModule localModule, Application application) {
        tick = (tock + 33) % 128;
        boolean odd = tick % 2 != 0;
        BarcodeAdapter createBarcodeDetector = localModule.createBarcodeDetector(application);
        // Dagger's check throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(createBarcodeDetector);
        if (odd) {
            int i2 = 48 / 0;
        }
        return createBarcodeDetector;
    }

    /**
     * Raw Provider entry point; the injector receives the adapter as Object.
     */
    @Override // inject.Provider
    public final Object get() {
        tick = (tock + 33) % 128;
        int i = tick % 2;
        BarcodeAdapter barcodeDetector = getBarcodeDetector();
        tick = (tock + 125) % 128;
        if (tick % 2 != 0) {
            int i2 = 32 / 0;
        }
        return barcodeDetector;
    }

    public final BarcodeAdapter getBarcodeDetector() {
        tick = (tock + 25) % 128;
        int i = tick % 2;
        // The Application is fetched from its provider each time, not held by the factory.
        BarcodeAdapter createBarcodeDetector = createBarcodeDetector(this.module, this.applicationProvider.get());
        tock = (tick + 87) % 128;
        if (tock % 2 != 0) {
            return createBarcodeDetector;
        }
        throw null;
    }
}
