/*
 * Abstract holder of an int code and a message; only the (code, message) constructor sets both,
 * and the others use a fixed default code with a null message.
 */
package app.permission2;

public abstract class CodedMessage {
    public final int code;
    public Object message;

    public CodedMessage(int mode, int extra) {
        // Every mode ends up with the default code and no message
        this();
    }

    public CodedMessage() {
        this.code = 589824;
        this.message = null;
    }

    public CodedMessage(int value) {
        this.code = 589824;
        this.message = null;
    }

    public CodedMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * For example, code 7 with message "Busy" gives "(7) Busy"; a non-String message throws
     * ClassCastException.
     */
    public final String describe() {
        return "(" + this.code + ") " + ((String) this.message);
    }
}
