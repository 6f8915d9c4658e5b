package preview;

/** The value that ErrorHandler.callNonNull takes from its callable and checks for null. */
public abstract class PreviewConfig {
}
