package net.jalvovia;

/** The call that an authenticator (Listener) is handed. */
public interface RemoteCall {
}
