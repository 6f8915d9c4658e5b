package encoding;

/** The state of a Data Matrix encodation: the message, the position in it, the codewords written. */
public final class EncodingState {

    public final String message;
    public final StringBuilder codewords;
    public int pos;
    public int newMode = -1;

    public EncodingState(String message) {
        this.message = message;
        this.codewords = new StringBuilder(message.length());
    }

    public char currentChar() {
        return message.charAt(pos);
    }

    public void write(char codeword) {
        codewords.append(codeword);
    }
}
