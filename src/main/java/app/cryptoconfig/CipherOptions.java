package app.cryptoconfig;

/** Options of a string cipher. */
public class CipherOptions {
}
