package com.telrofen.recogkitandroid;

/** Stand-in for the recognition kit's RecogKitProcessException (the company's native recognition library, not served). */
public class RecogKitProcessException extends RuntimeException {
    public RecogKitProcessException(String message) {
        super(message);
    }
}
