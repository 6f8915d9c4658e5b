/*
 * Invalid-state error that holds code 0 and keeps the first argument as its message.
 */
package app.error7;

public final class StateException extends AppException {
    public StateException(String str, String str2) {
        super(0, str, str2);
    }
}
