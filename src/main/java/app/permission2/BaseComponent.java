package app.permission2;

import java.util.HashMap;

/** Request params of the SDK's calls. */
public final class BaseComponent {
    /** Kind 2: the access token as a bearer header. */
    public static HashMap<String, String> create(int kind) {
        HashMap<String, String> params = new HashMap<>();
        SessionState token = AppState.getInstance().secondaryConfig;
        if (kind == 2 && token != null) {
            params.put("Authorization", "Bearer " + token.tokenData);
        }
        return params;
    }
}
