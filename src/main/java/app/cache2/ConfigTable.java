package app.cache2;

/** The statistics table of the data layer; it keeps nothing yet. */
public final class ConfigTable {
}
