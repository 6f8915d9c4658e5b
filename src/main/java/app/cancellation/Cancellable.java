package app.cancellation;

/** Something that can be cancelled. */
public interface Cancellable {
}
