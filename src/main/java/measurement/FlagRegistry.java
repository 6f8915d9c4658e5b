package measurement;

/** The measurement flags' registry, which ScannerPlatform reads before a flag's value. */
public final class FlagRegistry {
    public static final FlagRegistry flags = new FlagRegistry();
}
