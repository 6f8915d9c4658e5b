/*
 * Supplies the CurpValidationContract.View by asking a CurpValidationModule for it. get calls
 * getView, which calls the static provideCurpValidationView with the stored module, and that
 * method runs the module's own provideCurpValidationView. Its result is passed through a non-null
 * check before it is returned. create builds a factory bound to one module, and every method also
 * updates the shared static index and counter fields.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CurpValidationModule_ProvideCurpValidationViewFactory implements Provider {
    // Static counters that every call steps forward; their parity picks the branch taken.
    private static int index = 1;
    private static int counter;
    /**
     * Kept for the factory's lifetime and asked again on every call, so nothing is cached here.
     */
    private final CurpValidationModule module;

    public CurpValidationModule_ProvideCurpValidationViewFactory(CurpValidationModule curpValidationModule) {
        this.module = curpValidationModule;
    }

    public static CurpValidationModule_ProvideCurpValidationViewFactory create(CurpValidationModule curpValidationModule) {
        CurpValidationModule_ProvideCurpValidationViewFactory curpValidationModule_ProvideCurpValidationViewFactory = new CurpValidationModule_ProvideCurpValidationViewFactory(curpValidationModule);
        int i = counter + 81;
        index = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return curpValidationModule_ProvideCurpValidationViewFactory;
        }
        int i2 = 9 / 0;
        return curpValidationModule_ProvideCurpValidationViewFactory;
    }

    public static CurpValidationContract.View provideCurpValidationView(CurpValidationModule curpValidationModule) {
        int i = index + 59;
        counter = i % 128;
        int i2 = i % 2;
        CurpValidationContract.View curpValidationView = curpValidationModule.provideCurpValidationView();
        // Dagger's check throws NullPointerException if the module returned null, so a null view
        // never reaches callers.
        Preconditions.checkNotNullFromProvides(curpValidationView);
        int i3 = index + 25;
        counter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            int i4 = 60 / 0;
        }
        return curpValidationView;
    }

    public final CurpValidationContract.View getView() {
        // With index at its initial 1, i is 114, which is even, so 33 selects the first branch.
        // counter then becomes 114, i2 becomes 123, which is odd, and 13 returns the view.
        int i = index + 113;
        counter = i % 128;
        if ((i % 2 != 0 ? 8 : 33) == 33) {
            CurpValidationContract.View curpValidationView = provideCurpValidationView(this.module);
            int i2 = counter + 9;
            index = i2 % 128;
            if ((i2 % 2 == 0 ? 16 : 13) == 13) {
                return curpValidationView;
            }
            throw null;
        }
        provideCurpValidationView(this.module);
        throw null;
    }

    @Override
    public final Object get() {
        int i = counter + 99;
        index = i % 128;
        int i2 = i % 2;
        // The Object-typed get lets this factory stand in wherever a plain Provider of the view is
        // expected.
        CurpValidationContract.View curpValidationView = getView();
        int i3 = index + 75;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return curpValidationView;
    }
}
