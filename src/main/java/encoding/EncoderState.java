package encoding;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

/**
 * The state of a Data Matrix encodation as encoding.Base32Encoder (the X12 mode) reads and writes it:
 * the message, the position in it, the codewords written, the mode to go on in and the symbol that
 * the codewords fit. ZXing's own EncoderContext is package-private; the symbol sizes are ZXing's.
 */
public final class EncoderState {

    public final String message;
    public final StringBuilder codewords;
    public int position;
    public int nextMode = -1;
    public int skipAtEnd;
    public SymbolCapacity symbolInfo;

    public EncoderState(String message) {
        this.message = message;
        this.codewords = new StringBuilder(message.length());
    }

    public boolean hasMoreChars() {
        return position < message.length() - skipAtEnd;
    }

    public char currentChar() {
        return message.charAt(position);
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    public void writeCodewords(String text) {
        codewords.append(text);
    }

    public int codewordCount() {
        return codewords.length();
    }

    /** Picks the smallest symbol that holds len codewords, unless the one picked already does. */
    public void updateSymbolInfo(int len) {
        if (symbolInfo == null || len > symbolInfo.capacity) {
            symbolInfo = new SymbolCapacity(SymbolInfo.lookup(len).getDataCapacity());
        }
    }

    /** How many data codewords a symbol holds. */
    public static final class SymbolCapacity {
        public final int capacity;

        public SymbolCapacity(int capacity) {
            this.capacity = capacity;
        }
    }
}
