/*
 * Declares an activity-scoped component that injects dependencies into VideoUploadFragment.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

@ActivityScope
interface VideoUploadComponent {
    fun inject(fragment: VideoUploadFragment)
}
