package com.telrofen.welcome_sdk.data.local;

/** How a document was captured: by the SDK's own scan or by the alternate flow. */
public enum ScanMethod {
    STANDARD, ALTERNATE
}
