package com.telrofen.recogkitandroid;

/** Stand-in for the recognition kit's RecogKitInitException (the company's native recognition library, not served). */
public class RecogKitInitException extends RuntimeException {
    public RecogKitInitException(String message) {
        super(message);
    }
}
