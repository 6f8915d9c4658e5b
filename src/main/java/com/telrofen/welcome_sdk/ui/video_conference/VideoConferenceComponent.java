/*
 * Declares an activity-scoped injector that supplies the dependencies of a
 * VideoConferenceActivity.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

@ActivityScope
public interface VideoConferenceComponent {
    void inject(VideoConferenceActivity videoConferenceActivity);
}
