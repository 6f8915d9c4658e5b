package app.network8;

/** The sign-in client's requests (DeferredTask hands one to its Callback). */
public final class Requests {
    private Requests() {
    }

    /** One sign-in request. */
    public static class Request {
    }
}
