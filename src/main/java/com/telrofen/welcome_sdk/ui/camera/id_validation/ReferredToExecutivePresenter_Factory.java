/*
 * Dagger factory that builds a ReferredToExecutivePresenter from two providers, one for
 * IncodeWelcomeRepository and one for the contract's View. get goes through createPresenter, which
 * takes one value from each provider and passes both to newInstance. create and newInstance are
 * the static entry points. The static counters flowState and flowCounter are shared across
 * instances, and each call updates them to choose a branch.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class ReferredToExecutivePresenter_Factory implements Provider {
    // Counters that decide which branch each method takes.
    private static int flowState = 1;
    private static int flowCounter;
    /**
     * Each presenter request calls get on both providers, so how the repository and view are
     * scoped is decided by those providers.
     */
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final Provider<ReferredToExecutiveContract.View> mViewProvider;

    public ReferredToExecutivePresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<ReferredToExecutiveContract.View> viewProvider) {
        this.mIncodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.mViewProvider = viewProvider;
    }

    public static ReferredToExecutivePresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<ReferredToExecutiveContract.View> viewProvider) {
        ReferredToExecutivePresenter_Factory referredToExecutivePresenter_Factory = new ReferredToExecutivePresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
        int i = flowState + 117;
        flowCounter = i % 128;
        // With flowState at 1, i is 118, which is even, so the new factory is returned. An odd sum
        // throws NullPointerException instead.
        if (i % 2 == 0) {
            return referredToExecutivePresenter_Factory;
        }
        throw null;
    }

    public static ReferredToExecutivePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, ReferredToExecutiveContract.View view) {
        ReferredToExecutivePresenter referredToExecutivePresenter = new ReferredToExecutivePresenter(incodeWelcomeRepository, view);
        int i = flowCounter + 19;
        flowState = i % 128;
        int i2 = i % 2;
        return referredToExecutivePresenter;
    }

    public final ReferredToExecutivePresenter createPresenter() {
        int i = flowState + 3;
        flowCounter = i % 128;
        // With flowState at 1 the sum is 4, so the presenter is returned. On an odd sum, both
        // providers are still queried, repository first, and a presenter is built before the
        // throw.
        if (i % 2 == 0) {
            return newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.mViewProvider.get());
        }
        newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.mViewProvider.get());
        throw null;
    }

    @Override
    public final Object get() {
        int i = flowCounter + 63;
        flowState = i % 128;
        ReferredToExecutivePresenter createPresenter;
        // An even sum builds the presenter and then divides 72 by zero, which raises
        // ArithmeticException, so only an odd sum returns it. With flowCounter at its initial 0, i
        // is 63, which is odd.
        if (i % 2 == 0) {
            createPresenter = createPresenter();
            int i2 = 72 / 0;
        } else {
            createPresenter = createPresenter();
        }
        int i3 = flowCounter + 3;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return createPresenter;
    }
}
