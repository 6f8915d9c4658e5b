/*
 * Base checked exception that keeps its error code, message and detail in public fields. Its
 * constructors call no message-taking super constructor, so Exception's own getMessage() does not
 * return this text and callers must read the message field.
 */
package app.error7;

public class AppException extends Exception {
    public int code = 0;
    public String message = null;
    public String detail = null;

    public AppException(String str, String str2) {
        this.code = 0;
        this.message = str;
    }

    /**
     * The only constructor that fills detail; the other two leave it null and set message from
     * their first String.
     */
    public AppException(String str, int i, String str2, String str3) {
        this.code = 0;
        this.message = null;
        this.detail = null;
        this.code = i;
        this.message = str;
        this.detail = str3;
    }

    public AppException(int i, String str, String str2) {
        this.code = 0;
        this.message = null;
        this.detail = null;
        this.code = i;
        this.message = str;
    }
}
