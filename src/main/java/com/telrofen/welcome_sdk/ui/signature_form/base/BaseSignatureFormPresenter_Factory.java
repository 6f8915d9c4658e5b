/*
 * Builds presenters for the signature form: create stores a repository provider and a view
 * provider, and each get goes through getPresenter, which pulls one value from each provider and
 * passes both to newInstance, a plain constructor call. No presenter is kept, so every get yields
 * a new BaseSignatureFormPresenter built from what the two providers return at that moment.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class BaseSignatureFormPresenter_Factory implements Provider {
    // Counters stepped on every call; they only steer the branches below
    private static int counter;
    private static int seed = 1;
    /**
     * Queried once per presenter built; the factory stores only the provider, never the repository
     * it returns.
     */
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<BaseSignatureFormContract.View> viewProvider;

    public BaseSignatureFormPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider2, Provider<BaseSignatureFormContract.View> viewProvider2) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider2;
        this.viewProvider = viewProvider2;
    }

    public static BaseSignatureFormPresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider2, Provider<BaseSignatureFormContract.View> viewProvider2) {
        BaseSignatureFormPresenter_Factory signatureFormPresenter_Factory = new BaseSignatureFormPresenter_Factory(incodeWelcomeRepositoryProvider2, viewProvider2);
        int i = counter + 29;
        seed = i % 128;
        // The plain return is taken when counter + 29 is odd; with counter at its initial 0 that
        // is 29, so the first create returns at once.
        if (i % 2 != 0) {
            return signatureFormPresenter_Factory;
        }
        int i2 = 26 / 0;
        return signatureFormPresenter_Factory;
    }

    /**
     * Static so other generated code can build a presenter from values it already holds, without
     * going through providers.
     */
    public static BaseSignatureFormPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, BaseSignatureFormContract.View view) {
        BaseSignatureFormPresenter baseSignatureFormPresenter = new BaseSignatureFormPresenter(incodeWelcomeRepository, view);
        int i = counter + 101;
        seed = i % 128;
        int i1 = i % 2;
        return baseSignatureFormPresenter;
    }

    public final BaseSignatureFormPresenter getPresenter() {
        BaseSignatureFormPresenter baseSignatureFormPresenter;
        int i = seed + 63;
        counter = i % 128;
        if (i % 2 != 0) {
            baseSignatureFormPresenter = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
            int i2 = 41 / 0;
        } else {
            // Taken when seed + 63 is even; seed starts at 1, so the first call gives 64 and lands
            // here.
            baseSignatureFormPresenter = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        }
        int i3 = counter + 71;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return baseSignatureFormPresenter;
    }

    @Override
    public final Object get() {
        int i = seed + 51;
        counter = i % 128;
        int i2 = i % 2;
        BaseSignatureFormPresenter presenter = getPresenter();
        int i3 = seed + 7;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return presenter;
    }
}
