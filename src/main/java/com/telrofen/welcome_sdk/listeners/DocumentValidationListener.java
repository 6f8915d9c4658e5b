/*
 * Callback that reports a finished document validation, passing both the DocumentType that was
 * validated and its DocumentValidationResult, and inherits BaseListener's error and cancel events.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

@Keep
public interface DocumentValidationListener extends com.telrofen.welcome_sdk.listeners.BaseListener {
    void onDocumentValidationCompleted(DocumentType documentType, DocumentValidationResult result);
}
