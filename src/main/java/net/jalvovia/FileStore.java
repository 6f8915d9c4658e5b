package net.jalvovia;

/** The response store that an authenticator (Listener) is handed with the call. */
public interface FileStore {
}
