package app.emulator;

/**
 * The root probes' name lists (root apps, su binaries and their folders, mount points). Their entries
 * are hidden strings that this copy does not hold, so every list is empty and no probe matches.
 */
public final class RootSignatures {
    public static final String[] values2 = {};
    public static final String[] values4 = {};
    public static final String[] values5 = {};
    public static final String[] values9 = {};
    public static final String[] values12 = {};
    public static final String[] values15 = {};
    public static final String[] values26 = {};

    private RootSignatures() {
    }
}
