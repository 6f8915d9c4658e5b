/*
 * Dagger factory that creates a new EmailAddressPresenter from a repository provider and a view
 * provider. getPresenter fetches one value from each provider and passes them to the static
 * newInstance, which calls the constructor. get exposes the presenter through the raw Provider
 * interface. No instance is retained, so every request builds a new presenter and calls both
 * providers again.
 */
package com.telrofen.welcome_sdk.ui.email_address;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class EmailAddressPresenter_Factory implements Provider {
    /**
     * Asked for the repository each time a presenter is built.
     */
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    /**
     * Asked for the view each time a presenter is built.
     */
    private final Provider<EmailAddressContract.View> viewProvider;
    // Counters driving the parity branches below
    private static int sequenceA = 0;
    private static int sequenceB = 1;

    public EmailAddressPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<EmailAddressContract.View> viewProvider) {
        this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Stores the providers only; neither is called until a presenter is requested.
     */
    public static EmailAddressPresenter_Factory create(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<EmailAddressContract.View> viewProvider) {
        EmailAddressPresenter_Factory emailAddressPresenter_Factory = new EmailAddressPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
        int i = sequenceB + 61;
        sequenceA = i % 128;
        if (i % 2 == 0) {
            return emailAddressPresenter_Factory;
        }
        int i2 = 2 / 0;
        return emailAddressPresenter_Factory;
    }

    /**
     * Builds the presenter from values the caller already holds, so no provider is involved.
     */
    public static EmailAddressPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository, EmailAddressContract.View view) {
        EmailAddressPresenter emailAddressPresenter = new EmailAddressPresenter(mIncodeWelcomeRepository, view);
        int i = sequenceB + 111;
        sequenceA = i % 128;
        int i2 = i % 2;
        return emailAddressPresenter;
    }

    public final EmailAddressPresenter getPresenter() {
        int i = sequenceA + 83;
        sequenceB = i % 128;
        if (i % 2 == 0) {
            newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
            throw null;
        }
        // The arguments are evaluated left to right, so the repository is requested before the
        // view, and both are requested once per presenter.
        EmailAddressPresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        int i2 = sequenceB + 21;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return newInstance;
    }

    @Override
    public final Object get() {
        int i = sequenceB + 85;
        sequenceA = i % 128;
        if (i % 2 != 0) {
            getPresenter();
            throw null;
        } else {
            EmailAddressPresenter presenter = getPresenter();
            int i3 = sequenceB + 117;
            sequenceA = i3 % 128;
            if (i3 % 2 == 0) {
                return presenter;
            }
            throw null;
        }
    }
}
