/*
 * Authentication failure built through ServiceException's three-argument constructor, leaving code
 * 0.
 */
package app.error7;

public final class AuthException extends ServiceException {
    public AuthException(String str, String str2) {
        super(str, str2, 0);
    }
}
