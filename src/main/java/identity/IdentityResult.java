package identity;

/** An id that a request returned, with its status code. */
public final class IdentityResult {

    public final String id;
    public final int code;

    public IdentityResult(String id, int code) {
        this.id = id;
        this.code = code;
    }
}
