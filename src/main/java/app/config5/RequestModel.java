package app.config5;

/** An HTTP request as the request encoder writes it. */
public final class RequestModel {
    public String url;
    public String method;
    public int headerCount;
    public long bodySize;
    public Long timeout;
    public Boolean retry;
}
