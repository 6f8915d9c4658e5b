package app.config.sync;

/** The loader of the views' configuration that the app context holds; a new one reads it anew. */
public final class ViewConfigLoader {
}
