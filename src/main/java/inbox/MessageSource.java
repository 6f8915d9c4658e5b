package inbox;

/** A source of messages for the update manager. */
public interface MessageSource {
}
