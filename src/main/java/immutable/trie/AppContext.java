package immutable.trie;

import app.api.request.ApiRequests;

/** The configuration context that ServiceHub binds to one configuration name (it takes the source first). */
public final class AppContext {
    public final Object name;
    public final Object config;

    public AppContext(ApiRequests config, String name) {
        this.name = name;
        this.config = config;
    }
}
