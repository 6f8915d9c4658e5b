package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/** Injects TutorialPassportActivity: the repository from the parent component, the view from the tutorial module. */
final class DaggerTutorialPassportComponent implements TutorialPassportComponent {
    private final IncodeWelcomeRepositoryComponent repositoryComponent;
    private final TutorialPresenterModule module;

    private DaggerTutorialPassportComponent(IncodeWelcomeRepositoryComponent repositoryComponent, TutorialPresenterModule module) {
        this.repositoryComponent = repositoryComponent;
        this.module = module;
    }

    static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TutorialPassportActivity activity) {
        TutorialPassportActivity_MembersInjector.injectMPresenter(activity, TutorialFrontPresenter_Factory.newInstance(
                Preconditions.checkNotNullFromComponent(repositoryComponent.getIncodeRepository()),
                TutorialPresenterModule_ProvideTutorialPresenterViewFactory.provideTutorialPresenterView(module)));
    }

    static final class Builder {
        private IncodeWelcomeRepositoryComponent repositoryComponent;
        private TutorialPresenterModule module;

        Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
            this.repositoryComponent = Preconditions.checkNotNull(component);
            return this;
        }

        Builder tutorialPresenterModule(TutorialPresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        TutorialPassportComponent build() {
            Preconditions.checkBuilderRequirement(module, TutorialPresenterModule.class);
            Preconditions.checkBuilderRequirement(repositoryComponent, IncodeWelcomeRepositoryComponent.class);
            return new DaggerTutorialPassportComponent(repositoryComponent, module);
        }
    }
}
