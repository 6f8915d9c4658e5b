/*
 * Holds one shared delay constant, 2500, named as milliseconds.
 */
package app.permission2;

public final class Timeouts {
    public static final Long DELAY_MS = 2500L;
}
