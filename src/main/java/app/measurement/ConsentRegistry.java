package app.measurement;

/** The consent categories that the stored consent form lists, in its order. */
public final class ConsentRegistry {
    public static final ConsentRegistry instance = new ConsentRegistry();

    public final ConfigSnapshot.ConsentCategory[] categories = ConfigSnapshot.ConsentCategory.values();

    private ConsentRegistry() {
    }
}
