package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/** Injects IDTypeChooserActivity: the repository from the parent component, the view from its module. */
final class DaggerIDTypeChooserComponent implements IDTypeChooserComponent {
    private final IncodeWelcomeRepositoryComponent repositoryComponent;
    private final IDTypeChooserPresenterModule module;

    private DaggerIDTypeChooserComponent(IncodeWelcomeRepositoryComponent repositoryComponent, IDTypeChooserPresenterModule module) {
        this.repositoryComponent = repositoryComponent;
        this.module = module;
    }

    static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(IDTypeChooserActivity activity) {
        IDTypeChooserActivity_MembersInjector.injectMPresenter(activity, IDTypeChooserPresenter_Factory.newInstance(
                Preconditions.checkNotNullFromComponent(repositoryComponent.getIncodeRepository()),
                IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory.provideIDTypeChooserView(module)));
    }

    static final class Builder {
        private IncodeWelcomeRepositoryComponent repositoryComponent;
        private IDTypeChooserPresenterModule module;

        Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
            this.repositoryComponent = Preconditions.checkNotNull(component);
            return this;
        }

        Builder iDTypeChooserPresenterModule(IDTypeChooserPresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        IDTypeChooserComponent build() {
            Preconditions.checkBuilderRequirement(module, IDTypeChooserPresenterModule.class);
            Preconditions.checkBuilderRequirement(repositoryComponent, IncodeWelcomeRepositoryComponent.class);
            return new DaggerIDTypeChooserComponent(repositoryComponent, module);
        }
    }
}
