package session;

import java.util.Map;

/** Makes a session configuration from a map of attributes. */
public interface SessionProvider {
    SessionConfig fromMap(Map<String, String> map);
}
