package app.routing;

/** Checks a signature that came with a payload. */
public interface RouteTarget {
    boolean verify(String signature, String payload);
}
