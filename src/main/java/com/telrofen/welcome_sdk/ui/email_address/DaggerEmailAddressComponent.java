/*
 * Dagger component that injects EmailAddressActivity. Its Builder must receive both the presenter
 * module and the repository component before build. inject then goes through
 * injectEmailAddressActivity, which builds a new EmailAddressPresenter and stores it on the
 * activity through the members injector. The presenter's repository comes from the parent
 * component, and its view comes from the module's static provider method. A fresh presenter is
 * built for every injection, because nothing is held between calls.
 */
package com.telrofen.welcome_sdk.ui.email_address;

import dagger.internal.Preconditions;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

public final class DaggerEmailAddressComponent implements EmailAddressComponent {
    /**
     * Parent component consulted on each injection for the shared repository.
     */
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    /**
     * Module asked for the view on each injection.
     */
    private final EmailAddressPresenterModule emailAddressPresenterModule;
    private final DaggerEmailAddressComponent emailAddressComponent = this;
    // Counters driving the parity branches below
    private static int sequenceA = 0;
    private static int sequenceB = 1;

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * arguments are set.
     */
    private DaggerEmailAddressComponent(EmailAddressPresenterModule emailAddressPresenterModuleParam, IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
        this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
        this.emailAddressPresenterModule = emailAddressPresenterModuleParam;
    }

    /**
     * Builder has no public no-argument constructor, so the byte argument only selects the
     * delegating one.
     */
    public static Builder builder() {
        Builder builder = new Builder((byte) 0);
        int i = sequenceB + 27;
        sequenceA = i % 128;
        if (i % 2 == 0) {
            return builder;
        }
        throw null;
    }

    /**
     * Builds a new presenter each time it is called, with no scoping or caching at this level.
     */
    private EmailAddressPresenter emailAddressPresenter() {
        IncodeWelcomeRepository incodeRepository = this.incodeWelcomeRepositoryComponent.getIncodeRepository();
        // Fails fast if the parent component returns a null repository, so the presenter never
        // holds null.
        Preconditions.checkNotNullFromComponent(incodeRepository);
        // Uses the factory's static method so that no factory object has to be allocated per
        // injection.
        EmailAddressContract.View view = EmailAddressPresenterModule_ProvideEmailAddressViewFactory.provideEmailAddressView(this.emailAddressPresenterModule);
        EmailAddressPresenter presenter = new EmailAddressPresenter(incodeRepository, view);
        int i = sequenceA + 53;
        sequenceB = i % 128;
        if (i % 2 != 0) {
            return presenter;
        }
        throw null;
    }

    /**
     * Returns the same instance it was given, after its mPresenter field has been written.
     */
    private EmailAddressActivity injectEmailAddressActivity(EmailAddressActivity instance) {
        int i = sequenceB;
        int i2 = i + 9;
        sequenceA = i2 % 128;
        int i5 = i2 % 2;
        // The presenter is built inside this call, so the repository and the view are requested at
        // injection time, not at component build.
        EmailAddressActivity_MembersInjector.injectMPresenter(instance, emailAddressPresenter());
        int i3 = sequenceA + 87;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return instance;
    }

    @Override // com.telrofen.welcome_sdk.ui.email_address.EmailAddressComponent
    public final void inject(EmailAddressActivity activity) {
        int i;
        int i2 = sequenceB + 87;
        sequenceA = i2 % 128;
        if (!(i2 % 2 == 0)) {
            injectEmailAddressActivity(activity);
            i = 1;
        } else {
            injectEmailAddressActivity(activity);
            i = 0;
        }
        if (i == 0) {
            return;
        }
        throw null;
    }

    /**
     * Collects both required dependencies; setting one twice keeps the last value.
     */
    public static final class Builder {
        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
        private EmailAddressPresenterModule emailAddressPresenterModule;
        // Counters driving the parity branches below
        private static int sequenceA = 0;
        private static int sequenceB = 1;

        private Builder() {
        }

        /**
         * Public constructor used by the enclosing builder method; the byte value is ignored.
         */
        public Builder(byte b) {
            this();
        }

        public final Builder emailAddressPresenterModule(EmailAddressPresenterModule emailAddressPresenterModuleParam) {
            int i = sequenceA + 61;
            sequenceB = i % 128;
            if (!(i % 2 == 0)) {
                // Calling getClass on a null argument throws NullPointerException, so a null
                // module is rejected here rather than at build.
                emailAddressPresenterModuleParam.getClass();
                this.emailAddressPresenterModule = emailAddressPresenterModuleParam;
                return this;
            }
            emailAddressPresenterModuleParam.getClass();
            this.emailAddressPresenterModule = emailAddressPresenterModuleParam;
            throw null;
        }

        public final Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
            int i = sequenceB + 95;
            sequenceA = i % 128;
            if (!(i % 2 != 0)) {
                // The same null check as for the module: a null component throws before it is
                // stored.
                incodeWelcomeRepositoryComponentParam.getClass();
                this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
                return this;
            }
            incodeWelcomeRepositoryComponentParam.getClass();
            this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
            int i2 = 82 / 0;
            return this;
        }

        /**
         * Checks each dependency in turn and fails if the module or the repository component was
         * never set, before any component is constructed.
         */
        public final EmailAddressComponent build() {
            Preconditions.checkBuilderRequirement(this.emailAddressPresenterModule, EmailAddressPresenterModule.class);
            Preconditions.checkBuilderRequirement(this.incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
            DaggerEmailAddressComponent daggerEmailAddressComponent = new DaggerEmailAddressComponent(this.emailAddressPresenterModule, this.incodeWelcomeRepositoryComponent);
            int i = sequenceA + 81;
            sequenceB = i % 128;
            int i2 = i % 2;
            return daggerEmailAddressComponent;
        }
    }
}
