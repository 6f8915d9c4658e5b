package com.telrofen.welcome_sdk.ui.camera.videostreaming;

/** A video streaming session the camera screen joins: the session's id and the token the server gave. */
public class OpenTokSession {
    public final String sessionId;
    public final String token;

    public OpenTokSession(String sessionId, String token) {
        this.sessionId = sessionId;
        this.token = token;
    }
}
