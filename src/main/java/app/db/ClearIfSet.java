package app.db;

/** The filter of a verifier search that clears a flag found set. */
public final class ClearIfSet {
}
