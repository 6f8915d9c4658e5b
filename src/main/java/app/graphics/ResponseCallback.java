package app.graphics;

/** The font cache's listener (the copy shows none of its calls). */
public interface ResponseCallback {
}
