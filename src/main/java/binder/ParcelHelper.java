package binder;

/** State of the parcel helpers that a stub reads before it decodes a call. */
public final class ParcelHelper {
    public static int state;

    private ParcelHelper() {
    }
}
