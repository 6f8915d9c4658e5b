package com.cipher.state;

/** Cursor state of the string decoders in CommonConfig, ExitConfirmationResponse, FacialRecognitionResults, GovernmentValidationPresenter, IDTypeChooserActivity, MachineLearningConsentPresenter, PrepareLibsActivity, PropertyViewIcon; the first commit calls it and doesn't hold it. */
public final class CipherState {
    public int index;
    public char outputChar;
    public char current;
    public int rotation;
    public char keyChar;
    public int value;
    public int left;
    public int right;
    public int length;
}
