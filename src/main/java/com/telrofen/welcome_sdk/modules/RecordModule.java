package com.telrofen.welcome_sdk.modules;

/**
 * The session-recording setups a flow can run under, as RecordableActivity tells them apart. The
 * copy names them MODULE_A to MODULE_C only; with MODULE_A the screen-capture permission is asked
 * again each time recording starts.
 */
public enum RecordModule {
    MODULE_A,
    MODULE_B,
    MODULE_C
}
