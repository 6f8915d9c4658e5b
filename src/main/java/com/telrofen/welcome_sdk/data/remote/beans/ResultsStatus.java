package com.telrofen.welcome_sdk.data.remote.beans;

/** The verdict the server gives one checked value. */
public enum ResultsStatus {
    OK, FAIL, MANUAL;

    public boolean isPositive() {
        return this == OK;
    }
}
