package app.tasks3;

/** Listener told when a cancel token is cancelled (CancelToken.subscribe). */
public interface Node {
    void stop();
}
