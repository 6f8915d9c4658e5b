package com.telrofen.welcome_sdk.commons.exceptions;

/** Failure to download or prepare the recognition libraries, given to FaceRecognitionPrepareListener.onPrepareError. */
public class LibraryDownloadError extends Exception {
}
