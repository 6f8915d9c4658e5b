package app.measurement;

/** A group of consent categories that are set together. */
public enum ConsentType {
    STORAGE(ConfigSnapshot.ConsentCategory.AD_STORAGE, ConfigSnapshot.ConsentCategory.ANALYTICS_STORAGE);

    public final ConfigSnapshot.ConsentCategory[] categories;

    ConsentType(ConfigSnapshot.ConsentCategory... categories) {
        this.categories = categories;
    }
}
