package com.telrofen.welcome_sdk.commons.exceptions;

/** Why the recognition libraries could not be downloaded or prepared, given to FaceRecognitionPrepareListener.onPrepareError. */
public enum LibraryDownloadError {
    INSUFFICIENT_SPACE,
    NETWORK_ERROR
}
