/*
 * Checked exception whose message is built by Formatter.decode. It is given the caller's text, a
 * fresh builder and one of two fixed strings.
 */
package glassbox.exception;

import androidx.biometric.r0_2;

import format.Formatter;
import strings.Strings2;

public final class AgentException extends Exception {
    public AgentException(String message) {
        super(buildMessage(message));
    }

    private static String buildMessage(String message) {
        StringBuilder builder = new StringBuilder();
        int value = Strings2.opaqueValue();
        return Formatter.decode(29, 5, value * 2 % value != 0 ? r0_2.A(73, 20, "3{:kh6l/{ i") : "@zz?,bz?#*a%(2~|u4`~i'`tt59.1", builder, message);
    }
}
