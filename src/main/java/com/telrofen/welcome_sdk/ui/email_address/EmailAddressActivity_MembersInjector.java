/*
 * Dagger members injector that fills an EmailAddressActivity's mPresenter field. injectMembers
 * takes a presenter from the held provider on each call and passes it to the static
 * injectMPresenter. DaggerEmailAddressComponent calls injectMPresenter directly with a presenter
 * it built, without creating an injector.
 */
package com.telrofen.welcome_sdk.ui.email_address;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EmailAddressActivity_MembersInjector implements MembersInjector<EmailAddressActivity> {
    /**
     * Asked for a presenter on every injectMembers call.
     */
    private final Provider<EmailAddressPresenter> mPresenterProvider;
    // Counters driving the parity branches below
    private static int sequenceA = 1;
    private static int sequenceB = 0;

    public EmailAddressActivity_MembersInjector(Provider<EmailAddressPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Only wraps the provider; no presenter is requested until injection.
     */
    public static MembersInjector<EmailAddressActivity> create(Provider<EmailAddressPresenter> mPresenterProvider) {
        EmailAddressActivity_MembersInjector emailAddressActivity_MembersInjector = new EmailAddressActivity_MembersInjector(mPresenterProvider);
        int i = sequenceB + 51;
        sequenceA = i % 128;
        if (i % 2 != 0) {
            return emailAddressActivity_MembersInjector;
        }
        int i2 = 44 / 0;
        return emailAddressActivity_MembersInjector;
    }

    /**
     * Static so that components can inject an already-built presenter; it performs no null check,
     * so a null presenter would be stored as is.
     */
    public static void injectMPresenter(EmailAddressActivity instance, EmailAddressPresenter mPresenter) {
        int i = sequenceA + 13;
        sequenceB = i % 128;
        int i2 = i % 2;
        // Direct access from this package, so the activity's mPresenter field cannot be private.
        instance.mPresenter = mPresenter;
        if (!(i2 != 0)) {
            return;
        }
        int i3 = 76 / 0;
    }

    @Override // dagger.MembersInjector
    public final void injectMembers(EmailAddressActivity emailAddressActivity) {
        int i = sequenceB + 3;
        sequenceA = i % 128;
        if (!(i % 2 == 0)) {
            // The presenter comes from the provider at the moment of injection; whether it is
            // shared depends on that provider.
            injectMPresenter(emailAddressActivity, this.mPresenterProvider.get());
            int i2 = sequenceB + 105;
            sequenceA = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        injectMPresenter(emailAddressActivity, this.mPresenterProvider.get());
        throw null;
    }
}
