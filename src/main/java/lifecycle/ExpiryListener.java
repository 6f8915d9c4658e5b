package lifecycle;

/** Told when the connection it listens to ends its lifecycle. */
public interface ExpiryListener {
    void expired();
}
