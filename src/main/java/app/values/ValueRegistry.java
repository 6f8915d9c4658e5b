package app.values;

/** The host's settings service under the name the fingerprint plug-in's request handlers (app.report) cast it to. */
public interface ValueRegistry extends services.SettingsService {
}
