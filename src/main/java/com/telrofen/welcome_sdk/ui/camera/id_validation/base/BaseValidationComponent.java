/*
 * Activity-scoped Dagger component that can inject a BaseValidationActivity or a
 * VideoStreamingManager.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

@ActivityScope
public interface BaseValidationComponent {
    void inject(BaseValidationActivity target);
    void inject(VideoStreamingManager target);
}
