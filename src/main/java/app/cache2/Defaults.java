package app.cache2;

/** The counters of the data layer; they keep nothing yet. */
public final class Defaults {
}
