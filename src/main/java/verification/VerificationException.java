package verification;

import java.io.IOException;

/** The server's certificate did not pass the connection's verification. */
public class VerificationException extends IOException {
    public VerificationException(String message) {
        super(message);
    }
}
