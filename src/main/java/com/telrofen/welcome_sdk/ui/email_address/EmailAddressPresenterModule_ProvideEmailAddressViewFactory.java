/*
 * Dagger provider for the EmailAddressContract.View supplied by an EmailAddressPresenterModule.
 * get calls getView, getView calls the static provideEmailAddressView, and that method asks the
 * module and rejects a null view. The same static method is called directly by
 * DaggerEmailAddressComponent. Nothing is cached, so each request reaches the module again.
 */
package com.telrofen.welcome_sdk.ui.email_address;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailAddressPresenterModule_ProvideEmailAddressViewFactory implements Provider {
    /**
     * Module that supplies the view; it is set once in the constructor.
     */
    private final EmailAddressPresenterModule module;
    // Counters driving the parity branches below
    private static int sequenceA = 1;
    private static int sequenceB = 0;

    public EmailAddressPresenterModule_ProvideEmailAddressViewFactory(EmailAddressPresenterModule module) {
        this.module = module;
    }

    /**
     * Builds a factory around the module without asking it for a view yet.
     */
    public static EmailAddressPresenterModule_ProvideEmailAddressViewFactory create(EmailAddressPresenterModule module) {
        EmailAddressPresenterModule_ProvideEmailAddressViewFactory emailAddressPresenterModule_ProvideEmailAddressViewFactory = new EmailAddressPresenterModule_ProvideEmailAddressViewFactory(module);
        int i = sequenceB + 61;
        sequenceA = i % 128;
        int i2 = i % 2;
        return emailAddressPresenterModule_ProvideEmailAddressViewFactory;
    }

    /**
     * Static so that components can obtain the view from a module without creating a factory.
     */
    public static EmailAddressContract.View provideEmailAddressView(EmailAddressPresenterModule module) {
        int i = sequenceA + 77;
        sequenceB = i % 128;
        int i2 = i % 2;
        EmailAddressContract.View view = module.provideEmailAddressView();
        // A null return from the module raises an exception here, so callers can rely on a
        // non-null view.
        Preconditions.checkNotNullFromProvides(view);
        int i3 = sequenceB + 113;
        sequenceA = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return view;
        }
        throw null;
    }

    /**
     * Instance form of provideEmailAddressView, bound to this factory's module.
     */
    public final EmailAddressContract.View getView() {
        int i = sequenceB + 7;
        sequenceA = i % 128;
        if (!(i % 2 == 0)) {
            return provideEmailAddressView(this.module);
        }
        provideEmailAddressView(this.module);
        throw null;
    }

    @Override
    public final Object get() {
        EmailAddressContract.View view;
        int i = sequenceB + 97;
        sequenceA = i % 128;
        if (i % 2 != 0) {
            view = getView();
        } else {
            view = getView();
            int i2 = 80 / 0;
        }
        int i3 = sequenceB + 117;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return view;
    }
}
