package com.telrofen.welcome_sdk.ui.name;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/** Injects NameActivity: the repository from the parent component, the view from NamePresenterModule. */
final class DaggerNameComponent implements NameComponent {
    private final IncodeWelcomeRepositoryComponent repositoryComponent;
    private final NamePresenterModule module;

    private DaggerNameComponent(IncodeWelcomeRepositoryComponent repositoryComponent, NamePresenterModule module) {
        this.repositoryComponent = repositoryComponent;
        this.module = module;
    }

    static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NameActivity activity) {
        activity.setPresenter(new NamePresenter(
                Preconditions.checkNotNullFromComponent(repositoryComponent.getIncodeRepository()),
                module.provideNameView()));
    }

    static final class Builder {
        private IncodeWelcomeRepositoryComponent repositoryComponent;
        private NamePresenterModule module;

        Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
            this.repositoryComponent = Preconditions.checkNotNull(component);
            return this;
        }

        Builder namePresenterModule(NamePresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        NameComponent build() {
            Preconditions.checkBuilderRequirement(module, NamePresenterModule.class);
            Preconditions.checkBuilderRequirement(repositoryComponent, IncodeWelcomeRepositoryComponent.class);
            return new DaggerNameComponent(repositoryComponent, module);
        }
    }
}
