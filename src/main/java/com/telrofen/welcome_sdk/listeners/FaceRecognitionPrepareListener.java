/*
 * Standalone callback covering library preparation: integer progress updates, a ready signal, or a
 * LibraryDownloadError.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.commons.exceptions.LibraryDownloadError;

@Keep
public interface FaceRecognitionPrepareListener {
    void onFaceRecognitionReady();

    void onPrepareError(LibraryDownloadError error);

    void onPrepareProgressUpdate(int progress);
}
