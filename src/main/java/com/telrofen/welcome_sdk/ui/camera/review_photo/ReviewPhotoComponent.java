/*
 * Activity-scoped injector that fills the dependencies of a ReviewPhotoActivity through inject.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

@ActivityScope
public interface ReviewPhotoComponent {

    void inject(ReviewPhotoActivity idValidationActivity);

}
