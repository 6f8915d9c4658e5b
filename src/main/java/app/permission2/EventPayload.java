/*
 * Carries a payload tagged with an int kind, as either text or bytes; each constructor fills one
 * form and leaves the other null.
 */
package app.permission2;

public final class EventPayload {

    public String text;
    public byte[] data;
    public final int kind;


    public EventPayload(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }


    public EventPayload(int kind, byte[] data) {
        this.kind = kind;
        this.data = data;
    }
}
