/*
 * Builds the face-match dependency graph: a Builder collects a FaceMatchPresenterModule and an
 * IncodeWelcomeRepositoryComponent, and build() refuses to continue unless both were set. Only the
 * module is held by the resulting component. Each inject call asks the module for a view, wraps it
 * in a new FaceMatchPresenter and hands that presenter to FaceMatchActivity_MembersInjector, which
 * stores it on the activity. The required call order is builder(), both setters in any order,
 * build(), then inject.
 */
package com.telrofen.welcome_sdk.ui.selfie_result;

import dagger.internal.Preconditions;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

public final class DaggerFaceMatchComponent implements FaceMatchComponent {
    // Counters feeding the parity checks in each method.
    private static int flowSeed = 1;
    private static int flowState = 0;
    private final DaggerFaceMatchComponent faceMatchComponent = this;
    /**
     * Source of the view for every presenter this component creates; set once in the constructor
     * and never replaced.
     */
    private final FaceMatchPresenterModule faceMatchPresenterModule;

    /**
     * Private, so the only way in is Builder.build(), which has already rejected a null module or
     * repository component.
     */
    private DaggerFaceMatchComponent(FaceMatchPresenterModule faceMatchPresenterModule, IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
        this.faceMatchPresenterModule = faceMatchPresenterModule;
    }

    /**
     * The new Builder starts with both fields null, so build() fails until both setters have been
     * called on it.
     */
    public static Builder builder() {
        Builder builder = new Builder((byte) 0);
        int i = flowSeed + 29;
        flowState = i % 128;
        if (i % 2 == 0) {
            return builder;
        }
        int i2 = 54 / 0;
        return builder;
    }

    /**
     * No caching: each call asks the module for a view and constructs a fresh presenter, so two
     * injected activities never share one presenter instance.
     */
    private FaceMatchPresenter faceMatchPresenter() {
        FaceMatchPresenter faceMatchPresenter = new FaceMatchPresenter(FaceMatchPresenterModule_ProvideFaceMatchViewFactory.provideFaceMatchView(this.faceMatchPresenterModule));
        int i = flowState + 41;
        flowSeed = i % 128;
        return faceMatchPresenter;
    }

    /**
     * Returns the same activity it was given, after its presenter field has been set through the
     * members injector's static helper.
     */
    private FaceMatchActivity injectFaceMatchActivity(FaceMatchActivity faceMatchActivity) {
        int i = flowState + 11;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            FaceMatchActivity_MembersInjector.injectFaceMatchPresenter(faceMatchActivity, faceMatchPresenter());
            throw null;
        }
        FaceMatchActivity_MembersInjector.injectFaceMatchPresenter(faceMatchActivity, faceMatchPresenter());
        return faceMatchActivity;
    }

    @Override // com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchComponent
    public final void inject(FaceMatchActivity faceMatchActivity) {
        int i = flowState + 17;
        flowSeed = i % 128;
        boolean z = i % 2 == 0;
        injectFaceMatchActivity(faceMatchActivity);
        if (!z) {
            return;
        }
        throw null;
    }

    /**
     * Mutable collector of the component's two inputs; each setter returns this so calls can be
     * chained before build().
     */
    public static final class Builder {
        private static int flowSeed = 1;
        private static int flowState;
        /**
         * Stays null until incodeWelcomeRepositoryComponent(...) is called; a later call replaces
         * the earlier value.
         */
        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
        private FaceMatchPresenterModule faceMatchPresenterModule;

        private Builder() {
        }

        /**
         * Extra byte parameter only gives the outer class a public route to the private
         * constructor; its value is ignored.
         */
        public /* synthetic */ Builder(byte b) {
            this();
        }

        public final FaceMatchComponent build() {
            // Dagger's checkBuilderRequirement throws IllegalStateException naming the missing
            // class, so a missing module is reported here rather than as a null failure during
            // injection.
            Preconditions.checkBuilderRequirement(this.faceMatchPresenterModule, FaceMatchPresenterModule.class);
            Preconditions.checkBuilderRequirement(this.incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
            DaggerFaceMatchComponent daggerFaceMatchComponent = new DaggerFaceMatchComponent(this.faceMatchPresenterModule, this.incodeWelcomeRepositoryComponent);
            int i = flowSeed + 51;
            flowState = i % 128;
            if (i % 2 == 0) {
                return daggerFaceMatchComponent;
            }
            int i2 = 84 / 0;
            return daggerFaceMatchComponent;
        }

        /**
         * Passing null fails at once with a NullPointerException from getClass(), before the field
         * is touched, so build() never sees a null set through this method.
         */
        public final Builder faceMatchPresenterModule(FaceMatchPresenterModule faceMatchPresenterModule) {
            int i = flowState + 37;
            flowSeed = i % 128;
            // null check
            faceMatchPresenterModule.getClass();
            this.faceMatchPresenterModule = faceMatchPresenterModule;
            if (i % 2 == 0) {
                int i2 = 20 / 0;
            }
            return this;
        }

        /**
         * Same contract as the module setter: a null argument throws NullPointerException before
         * assignment, and a second call replaces the stored component.
         */
        public final Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            int i = flowState;
            int i2 = i + 11;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            // null check
            incodeWelcomeRepositoryComponent.getClass();
            this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
            int i4 = i + 65;
            flowSeed = i4 % 128;
            int i5 = i4 % 2;
            return this;
        }
    }
}
