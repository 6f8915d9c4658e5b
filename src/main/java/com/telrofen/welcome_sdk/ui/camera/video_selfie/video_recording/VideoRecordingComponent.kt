/*
 * Declares an activity-scoped component that injects dependencies into VideoRecordingFragment.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

@ActivityScope
interface VideoRecordingComponent {
    fun inject(fragment: VideoRecordingFragment)
}
