package session;

import java.util.Hashtable;

/** The data of the current user session, by key. */
public final class SessionData {
    public final Hashtable<String, String> values = new Hashtable<>();
}
