/*
 * Builds CurpValidationPresenter objects from a view Provider. get calls getPresenter, which calls
 * the static newInstance with a view freshly obtained from viewProvider, and newInstance
 * constructs the presenter around that view. Each successful call creates a new presenter. All
 * methods update the shared static counter and index fields.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import javax.inject.Provider;

public final class CurpValidationPresenter_Factory implements Provider {
    // Static counters that every call steps forward; their parity picks the branch taken.
    private static int counter = 1;
    private static int index;
    /**
     * Read on every presenter creation, so each presenter gets whatever view the provider returns
     * at that moment.
     */
    private final Provider<CurpValidationContract.View> viewProvider;

    public CurpValidationPresenter_Factory(Provider<CurpValidationContract.View> provider) {
        this.viewProvider = provider;
    }

    public static CurpValidationPresenter_Factory create(Provider<CurpValidationContract.View> provider) {
        CurpValidationPresenter_Factory curpValidationPresenter_Factory = new CurpValidationPresenter_Factory(provider);
        int i = counter + 101;
        index = i % 128;
        int i2 = i % 2;
        return curpValidationPresenter_Factory;
    }

    public static CurpValidationPresenter newInstance(CurpValidationContract.View view) {
        // Constructs a new presenter with no caching, so repeated calls yield distinct instances.
        CurpValidationPresenter curpValidationPresenter = new CurpValidationPresenter(view);
        int i = counter + 97;
        index = i % 128;
        int i2 = i % 2;
        return curpValidationPresenter;
    }

    public final CurpValidationPresenter getPresenter() {
        int i = index + 61;
        counter = i % 128;
        if ((i % 2 == 0 ? 7 : 34) == 34) {
            CurpValidationPresenter newInstance = newInstance(this.viewProvider.get());
            int i2 = counter + 87;
            index = i2 % 128;
            int i3 = i2 % 2;
            return newInstance;
        }
        newInstance(this.viewProvider.get());
        throw null;
    }

    @Override
    public final Object get() {
        // Starting from index 0, i is 95, which is odd, so getPresenter runs. There, i is 61,
        // which is odd, so it takes the newInstance path and sets counter to 61. Back here, i2 is
        // 114, which is even, so the presenter is returned.
        int i = index + 95;
        counter = i % 128;
        if ((i % 2 == 0 ? 51 : 53) != 51) {
            CurpValidationPresenter newInstance = getPresenter();
            int i2 = counter + 53;
            index = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) == 0) {
                return newInstance;
            }
            throw null;
        }
        getPresenter();
        throw null;
    }
}
