package com.telrofen.welcome_sdk.ui.user_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/** Injects UserConsentActivity: the repository from the parent component, the view from UserConsentPresenterModule. */
final class DaggerUserConsentComponent implements UserConsentComponent {
    private final IncodeWelcomeRepositoryComponent repositoryComponent;
    private final UserConsentPresenterModule module;

    private DaggerUserConsentComponent(IncodeWelcomeRepositoryComponent repositoryComponent, UserConsentPresenterModule module) {
        this.repositoryComponent = repositoryComponent;
        this.module = module;
    }

    static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(UserConsentActivity activity) {
        UserConsentActivity_MembersInjector.injectPresenter(activity, UserConsentPresenter_Factory.newInstance(
                Preconditions.checkNotNullFromComponent(repositoryComponent.getIncodeRepository()),
                UserConsentPresenterModule_ProvideUserConsentViewFactory.provideUserConsentView(module)));
    }

    static final class Builder {
        private IncodeWelcomeRepositoryComponent repositoryComponent;
        private UserConsentPresenterModule module;

        Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
            this.repositoryComponent = Preconditions.checkNotNull(component);
            return this;
        }

        Builder userConsentPresenterModule(UserConsentPresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        UserConsentComponent build() {
            Preconditions.checkBuilderRequirement(module, UserConsentPresenterModule.class);
            Preconditions.checkBuilderRequirement(repositoryComponent, IncodeWelcomeRepositoryComponent.class);
            return new DaggerUserConsentComponent(repositoryComponent, module);
        }
    }
}
