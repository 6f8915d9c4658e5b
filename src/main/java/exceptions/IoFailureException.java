/*
 * Checked IOException subtype that carries only a message.
 */
package exceptions;

import java.io.IOException;

public final class IoFailureException extends IOException {

    public IoFailureException(String message) {
        super(message);
    }

}
