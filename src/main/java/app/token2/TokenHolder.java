package app.token2;

/** The token that a session request is made with (the request runner's parsed argument). */
public interface TokenHolder {
}
