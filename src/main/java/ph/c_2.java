package ph;

/** Firebase's GlobalLibraryVersionRegistrar under its obfuscated name: b is the shared instance. */
public final class c_2 {
    public static volatile c_2 b;
}
