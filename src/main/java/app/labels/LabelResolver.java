/*
 * Maps label keys to default text and lets string-keyed overrides take precedence over those
 * defaults. Both maps are static and shared by every instance. Each constructor call writes the
 * default for each key it covers into labels, replacing earlier entries for the same keys rather
 * than adding new ones. resolve builds a custom key from the label key and the caller's fallback,
 * checks overrides first, and otherwise reads labels.
 */
package app.labels;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import cipher.CipherText;
import codec.CharDecoder;
import codec.TextDecoder;

import java.util.HashMap;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

/**
 * Default labels, filled in whenever an instance is created. A value in {@link #overrides}
 * under the custom key built by {@link LabelKeys} is used before the default label.
 */
public final class LabelResolver implements labeling.LabelResolver<labeling.LabelKey> {

    /**
     * Filled only by the constructor, so it stays empty until the first instance is created.
     */
    public static final HashMap<labeling.LabelKey, String> labels = new HashMap<>();

    /**
     * Keyed by the string that LabelKeys.customKey produces, not by the label key itself.
     */
    public static final HashMap<String, String> overrides = new HashMap<>();

    /**
     * Fills the class-wide map rather than instance state. Each key's text comes from
     * StringDecoder.decode with its own number argument, and a fresh seed is taken before every
     * entry.
     */
    public LabelResolver() {
        int seed = StringDecoder.seed();
        LabelResolver.labels.put(labeling.LabelKey.KEY_A,
                StringDecoder.decode(6, seed * 5 % seed != 0 ? CipherText.decode(23, "") : ""));
        seed = StringDecoder.seed();
        LabelResolver.labels.put(labeling.LabelKey.KEY_B,
                StringDecoder.decode(4, seed * 5 % seed == 0 ? "" : r0_2.A(30, 61, "")));
        seed = StringDecoder.seed();
        LabelResolver.labels.put(labeling.LabelKey.KEY_C,
                StringDecoder.decode(4, seed * 3 % seed == 0 ? "" : CharDecoder.decode(83, 40, "")));
        seed = StringDecoder.seed();
        LabelResolver.labels.put(labeling.LabelKey.KEY_D,
                StringDecoder.decode(2, seed * 4 % seed != 0 ? StringDecoder.decode(111, "") : ""));
        seed = StringDecoder.seed();
        LabelResolver.labels.put(labeling.LabelKey.KEY_E,
                StringDecoder.decode(4, seed * 4 % seed == 0 ? "" : MessageUtils.decode(118, "")));
        seed = StringDecoder.seed();
        LabelResolver.labels.put(labeling.LabelKey.KEY_F,
                StringDecoder.decode(1, seed * 2 % seed == 0 ? "" : TextDecoder.decode(26, 41, "")));
        seed = StringDecoder.seed();
        LabelResolver.labels.put(labeling.LabelKey.KEY_G,
                StringDecoder.decode(3, seed * 2 % seed != 0 ? TextDecoder.decode(114, 74, "") : ""));
        seed = StringDecoder.seed();
        LabelResolver.labels.put(labeling.LabelKey.KEY_H,
                StringDecoder.decode(2, seed * 2 % seed != 0 ? ButterKnife$1.b(75, "") : ""));
        seed = StringDecoder.seed();
        LabelResolver.labels.put(labeling.LabelKey.KEY_I,
                StringDecoder.decode(5, seed * 4 % seed != 0 ? r0_2.A(38, 85, "") : ""));
        seed = StringDecoder.seed();
        LabelResolver.labels.put(labeling.LabelKey.KEY_J,
                StringDecoder.decode(5, seed * 2 % seed == 0 ? "" : ViewCollections$1.b(99, 16, "")));
        seed = StringDecoder.seed();
        LabelResolver.labels.put(labeling.LabelKey.KEY_K,
                StringDecoder.decode(3, seed * 2 % seed != 0 ? MessageUtils.decode(41, "") : ""));
        seed = StringDecoder.seed();
        LabelResolver.labels.put(labeling.LabelKey.KEY_L,
                StringDecoder.decode(6, seed * 2 % seed != 0 ? r0_2.A(6, 92, "") : ""));
        seed = StringDecoder.seed();
        LabelResolver.labels.put(labeling.LabelKey.KEY_M,
                StringDecoder.decode(5, seed * 2 % seed == 0 ? "" : MessageUtils.decode(52, "")));
        seed = StringDecoder.seed();
        LabelResolver.labels.put(labeling.LabelKey.KEY_N,
                StringDecoder.decode(5, seed * 5 % seed == 0 ? "" : r0_2.A(79, 73, "")));
        seed = StringDecoder.seed();
        LabelResolver.labels.put(labeling.LabelKey.KEY_O,
                StringDecoder.decode(3, seed * 2 % seed == 0 ? "" : o_2.B(61, 28, "")));
        seed = StringDecoder.seed();
        LabelResolver.labels.put(labeling.LabelKey.KEY_P,
                StringDecoder.decode(4, seed * 3 % seed == 0 ? "" : ViewCollections$1.b(114, 81, "")));
        seed = StringDecoder.seed();
        LabelResolver.labels.put(labeling.LabelKey.KEY_Q,
                StringDecoder.decode(5, seed * 5 % seed != 0 ? StringDecoder.decode(21, "") : ""));
        seed = StringDecoder.seed();
        LabelResolver.labels.put(labeling.LabelKey.KEY_S,
                StringDecoder.decode(1, seed * 3 % seed != 0 ? o_2.B(60, 72, "") : ""));
        seed = StringDecoder.seed();
        LabelResolver.labels.put(labeling.LabelKey.KEY_T,
                StringDecoder.decode(4, seed * 4 % seed == 0 ? "" : CipherText.decode(49, "")));
    }

    /**
     * The name is not stored; it is produced by MessageUtils.decode on every call.
     */
    @Override
    public final String getName() {
        int seed = MessageUtils.seed();
        return MessageUtils.decode(5, seed * 2 % seed == 0 ? "" : MessageUtils.decode(110, ""));
    }

    @Override
    public final String resolve(labeling.LabelKey key, String fallback) {
        // The separator is empty, so the key's toString is joined directly to the fallback: a key
        // printing as KEY_A with fallback "x" looks up "KEY_Ax". A null fallback is appended as
        // the text "null".
        String customKey = LabelKeys.customKey(key, new StringBuilder(), "", fallback);
        // The fallback is never returned itself. Without an override, the stored default is
        // returned, or null if the key has none. containsKey is used, so an override mapped to
        // null yields null rather than the default.
        return overrides.containsKey(customKey) ? overrides.get(customKey) : labels.get(key);
    }
}
