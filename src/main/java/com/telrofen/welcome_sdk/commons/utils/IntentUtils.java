package com.telrofen.welcome_sdk.commons.utils;

import android.content.Intent;
import android.os.Bundle;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

/** Reads what a screen was started with. */
public final class IntentUtils {
    private IntentUtils() {
    }

    /**
     * The document type a screen was started for. The extra's key is hidden in the copy (the
     * starter decodes it, as ReviewPhotoActivity.startForResult does), so the extra is found by its
     * type; a screen started without one cannot go on.
     */
    public static DocumentType getDocumentType(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof DocumentType) {
                    return (DocumentType) value;
                }
            }
        }
        throw new IllegalStateException("started without a document type");
    }
}
