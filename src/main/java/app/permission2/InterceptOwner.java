package app.permission2;

/** The host's intercept listener; intercept events are tracked only while one is set. */
public final class InterceptOwner {
    public Object listener;
}
