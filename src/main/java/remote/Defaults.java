/*
 * Holds NO_CODE, a zero constant that is read next to parcel writes and reads.
 */
package remote;

public final class Defaults {
    public static final int NO_CODE;

    static {
        NO_CODE = 0;
        Defaults.class.getClassLoader();
    }
}
