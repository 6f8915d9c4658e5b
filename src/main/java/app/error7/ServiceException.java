/*
 * Base for service failures; both constructors store the first argument as message and leave code
 * 0.
 */
package app.error7;

public class ServiceException extends AppException {
    public ServiceException(String str, String str2) {
        super(str, str2);
    }

    public ServiceException(String str, String str2, int i) {
        super(0, str, str2);
    }
}
