package routing;

/** Checks an update message: its key must be the signature of its body with the salt. */
public interface Resolver {
    boolean verify(String body, String key, String salt);
}
