package prefs;

/** The preference store bound to one configuration name: the name and the configuration's query API. */
public final class PrefsStore {
    public final Object prefsManager;
    public final Object countStore;

    public PrefsStore(Object prefsManager, Object countStore) {
        this.prefsManager = prefsManager;
        this.countStore = countStore;
    }
}
