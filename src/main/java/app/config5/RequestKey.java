package app.config5;

/** The client request's parts that ClientInfoEncoder writes. */
public final class RequestKey {
    public final String host;
    public final String path;
    public final String query;
    public final String fragment;

    public RequestKey(String host, String path, String query, String fragment) {
        this.host = host;
        this.path = path;
        this.query = query;
        this.fragment = fragment;
    }
}
