package com.telrofen.recogkitandroid;

/** Stand-in for the recognition kit's RecogKitInvalidInputException (the company's native recognition library, not served). */
public class RecogKitInvalidInputException extends RuntimeException {
    public RecogKitInvalidInputException(String message) {
        super(message);
    }
}
