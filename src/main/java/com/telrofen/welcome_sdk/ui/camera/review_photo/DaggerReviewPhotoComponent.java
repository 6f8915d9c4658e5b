package com.telrofen.welcome_sdk.ui.camera.review_photo;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/** Injects ReviewPhotoActivity: the repository from the parent component, the view from the review-photo module. */
final class DaggerReviewPhotoComponent implements ReviewPhotoComponent {
    private final IncodeWelcomeRepositoryComponent repositoryComponent;
    private final ReviewPhotoPresenterModule module;

    private DaggerReviewPhotoComponent(IncodeWelcomeRepositoryComponent repositoryComponent, ReviewPhotoPresenterModule module) {
        this.repositoryComponent = repositoryComponent;
        this.module = module;
    }

    static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ReviewPhotoActivity activity) {
        activity.mReviewPhotoPresenter = ReviewPhotoPresenter_Factory.newInstance(
                Preconditions.checkNotNullFromComponent(repositoryComponent.getIncodeRepository()),
                ReviewPhotoPresenterModule_ProvideIdValidationViewFactory.provideIdValidationView(module));
    }

    static final class Builder {
        private IncodeWelcomeRepositoryComponent repositoryComponent;
        private ReviewPhotoPresenterModule module;

        Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
            this.repositoryComponent = Preconditions.checkNotNull(component);
            return this;
        }

        Builder reviewPhotoPresenterModule(ReviewPhotoPresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        ReviewPhotoComponent build() {
            Preconditions.checkBuilderRequirement(module, ReviewPhotoPresenterModule.class);
            Preconditions.checkBuilderRequirement(repositoryComponent, IncodeWelcomeRepositoryComponent.class);
            return new DaggerReviewPhotoComponent(repositoryComponent, module);
        }
    }
}
