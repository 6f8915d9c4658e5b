package tokens;

import app.api.request.ApiRequests;

/** The token store that ServiceHub binds to one configuration name (it takes the source first). */
public final class TokenStore {
    public final Object name;
    public final Object config;

    public TokenStore(ApiRequests config, String name) {
        this.name = name;
        this.config = config;
    }
}
