package logging;

/** The category that a logged event is filed under. */
public interface ScanHost {
}
