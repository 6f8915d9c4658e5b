package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/** Injects ReferredToExecutiveActivity: the repository from the parent component, the view from the module. */
final class DaggerReferredToExecutiveComponent implements ReferredToExecutiveComponent {
    private final IncodeWelcomeRepositoryComponent repositoryComponent;
    private final ReferredToExecutivePresenterModule module;

    private DaggerReferredToExecutiveComponent(IncodeWelcomeRepositoryComponent repositoryComponent, ReferredToExecutivePresenterModule module) {
        this.repositoryComponent = repositoryComponent;
        this.module = module;
    }

    static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ReferredToExecutiveActivity activity) {
        ReferredToExecutiveActivity_MembersInjector.injectMPresenter(activity, ReferredToExecutivePresenter_Factory.newInstance(
                Preconditions.checkNotNullFromComponent(repositoryComponent.getIncodeRepository()),
                ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory.provideReferredToExecutiveView(module)));
    }

    static final class Builder {
        private IncodeWelcomeRepositoryComponent repositoryComponent;
        private ReferredToExecutivePresenterModule module;

        Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
            this.repositoryComponent = Preconditions.checkNotNull(component);
            return this;
        }

        Builder referredToExecutivePresenterModule(ReferredToExecutivePresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        ReferredToExecutiveComponent build() {
            Preconditions.checkBuilderRequirement(module, ReferredToExecutivePresenterModule.class);
            Preconditions.checkBuilderRequirement(repositoryComponent, IncodeWelcomeRepositoryComponent.class);
            return new DaggerReferredToExecutiveComponent(repositoryComponent, module);
        }
    }
}
