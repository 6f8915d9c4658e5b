/*
 * Declares an OpenTok session signal listener whose body adds no members.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.opentok.android.Session;

public final class VideoConferenceSignalListener implements Session.SignalListener {
}
