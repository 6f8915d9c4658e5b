package app.crypto5;

import app.cryptoconfig.CipherOptions;

/**
 * Transforms a string under the given CipherOptions and returns the resulting string.
 */
public interface StringCipher {
    String apply(String input, CipherOptions options);
}
