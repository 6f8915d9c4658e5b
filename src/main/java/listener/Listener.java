package listener;

/** Told how a push token request ended: with the token, or with an error code. */
public interface Listener {
    void a(String token);

    void b(int errorCode);
}
