package app.listeners;

/**
 * Declares a string key-value contract, with store taking a key and value and resolve taking a
 * key.
 */
public interface PropertyStore {

    String resolve(String key);

    void store(String key, String value);
}
