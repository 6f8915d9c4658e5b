package app.db;

/** The host's image loader as the service registry holds it (imaging.ImageLoader); the app context's loader does the work. */
public final class ImageLoader implements imaging.ImageLoader {
}
