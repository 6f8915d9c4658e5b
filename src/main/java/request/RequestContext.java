package request;

/** The context that the host's actions read their strings through: the current one, set by the host. */
public final class RequestContext {
    public static RequestContext current;

    public final Object stringSource;

    public RequestContext(Object stringSource) {
        this.stringSource = stringSource;
    }
}
