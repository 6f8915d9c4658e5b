package com.telrofen.welcome_sdk.data;

/**
 * Parameters of the events the screens send (called EventParam too). The server's key names are not
 * in the copy, so each key is the constant's name.
 */
public enum EventParameter {
    SCREEN,
    SCREEN_NAME;

    public String getKey() {
        return name();
    }
}
