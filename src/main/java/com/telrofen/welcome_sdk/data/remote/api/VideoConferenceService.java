package com.telrofen.welcome_sdk.data.remote.api;

/** Retrofit service of the video-conference calls on the identity server; the modules create it from the Retrofit instance. */
public interface VideoConferenceService {
}
