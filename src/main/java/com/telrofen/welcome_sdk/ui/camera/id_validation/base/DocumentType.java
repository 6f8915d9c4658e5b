package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

/**
 * The documents the SDK captures. The server's names for them are not in this copy: a type is sent
 * under its constant's name and without a subtype.
 */
public enum DocumentType {
    NONE, FRONT_ID, BACK_ID, PASSPORT, MEDICAL_DOC, ADDRESS_STATEMENT;

    public String getDocumentTypeString() {
        return name();
    }

    public String getSubtypeString(String scanMethod) {
        return null;
    }
}
