package app.storage;

/** A store that must be set up before its first use. */
public interface Initializer {
    void initialize();
}
