package auth.session;

/** The host's media player service as the service registry holds it. */
public interface MediaPlayer {
}
