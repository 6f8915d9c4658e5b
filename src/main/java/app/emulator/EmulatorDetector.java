package app.emulator;

/**
 * The emulator probes: package and file name lists and the results of the build-signature checks.
 * The names are hidden strings that this copy does not hold, so the lists are empty and no check is set.
 */
public final class EmulatorDetector {
    public static final String[] probeNamesA = {};
    public static final String[] probeNamesB = {};
    public static final String[] probeNamesC = {};
    public static final String[] probeNamesD = {};
    public static final String[] probeNamesE = {};
    public static final boolean[] buildSignatureChecks = {};

    private EmulatorDetector() {
    }
}
