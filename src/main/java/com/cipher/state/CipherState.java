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

    /** Round keys in reverse order, as a Feistel decode runs its rounds backwards. */
    public static void permuteKeys(int[] keys) {
        for (int i = 0, j = keys.length - 1; i < j; i++, j--) {
            int key = keys[i];
            keys[i] = keys[j];
            keys[j] = key;
        }
    }

    /** The hidden round function: nothing is decoded here, the half-block comes back as it is. */
    public static int roundFunction(int half) {
        return half;
    }
}
