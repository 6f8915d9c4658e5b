package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** The server's answer to sendEvent: the id it gave the event (empty when the SDK sends nothing). */
@Keep
public class ResponseEvent {
    private final String eventId;

    public ResponseEvent(String eventId) {
        this.eventId = eventId;
    }
}
