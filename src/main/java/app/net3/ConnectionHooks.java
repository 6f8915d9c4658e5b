package app.net3;

/**
 * Holds the connection hook used by {@link HttpTransport}.
 */
public final class ConnectionHooks {

    /**
     * Hook with no behaviour.
     */
    public static final NoOpConnectionHook noOp = new NoOpConnectionHook();

    static class NoOpConnectionHook implements HttpTransport.ConnectionHook {
    }
}
