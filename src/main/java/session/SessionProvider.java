package session;

import java.util.Map;

/** Makes a session configuration from a map of attributes. */
public interface SessionProvider extends app.session3.SessionRequest {
    SessionConfig fromMap(Map<String, String> map);

    @Override
    default Object buildSession(java.util.Map<String, String> params) {
        return fromMap(params);
    }
}
