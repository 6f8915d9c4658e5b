/*
 * Network failure; both constructors end with code 0 and the first argument as message.
 */
package app.error7;

public final class NetworkException extends ServiceException {
    public NetworkException(String str, String text) {
        super(str, text);
    }

    public NetworkException(String str, String str2, int i) {
        super(str, str2, 0);
    }
}
