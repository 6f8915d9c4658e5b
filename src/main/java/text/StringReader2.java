package text;

/** Reads the fixed-width fields of an update-server response off the front of its buffer. */
public final class StringReader2 {

    /** The rest of the message, a StringBuffer. */
    public final Object buffer;

    public StringReader2(StringBuffer buffer) {
        this.buffer = buffer;
    }

    /** Takes the next {@code length} characters off the buffer. */
    public String read(int length) {
        StringBuffer message = (StringBuffer) buffer;
        String field = message.substring(0, length);
        message.delete(0, length);
        return field;
    }

    public String readString(int length) {
        return read(length);
    }
}
