package app.callbacks;

/** A callback that is told a result by its index (a share's result code and the like). */
public interface IndexCallback {
}
