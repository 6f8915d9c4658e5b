/*
 * Validation failure built through ServiceException, leaving code 0 and detail null.
 */
package app.error7;

public final class ValidationException extends ServiceException {
    public ValidationException(String str, String str2) {
        super(str, str2, 0);
    }
}
