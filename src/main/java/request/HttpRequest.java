package request;

/** One request to the update server: method, URL, timeout (negative: the default) and form body. */
public final class HttpRequest {

    public final HttpMethod method;
    public final String url;
    public final int connectTimeout;
    public final int responseTimeout;
    public final String body;

    public HttpRequest(HttpMethod method, String url, int timeout, String body) {
        this.method = method;
        this.url = url;
        this.connectTimeout = timeout;
        this.responseTimeout = timeout;
        this.body = body;
    }
}
