package labeling;

/**
 * Keys of the label tables in app.labels.
 */
public enum LabelKey {
    KEY_A, KEY_B, KEY_C, KEY_D, KEY_E, KEY_F, KEY_G, KEY_H, KEY_I, KEY_J,
    KEY_K, KEY_L, KEY_M, KEY_N, KEY_O, KEY_P, KEY_Q, KEY_S, KEY_T
}
