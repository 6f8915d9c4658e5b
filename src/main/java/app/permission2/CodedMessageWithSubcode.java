/*
 * Extends CodedMessage with an optional ErrorStatus subcode; a subcode of 0 leaves the field null.
 */
package app.permission2;

public class CodedMessageWithSubcode extends CodedMessage {
    public final ErrorStatus subcode;

    public CodedMessageWithSubcode(int code, int subcode, String message) {
        super(code, message);
        this.subcode = subcode != 0 ? new ErrorStatus(subcode) : null;
    }
}
