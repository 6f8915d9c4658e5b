package codec;

import encoding.EncoderState;

/**
 * The C40 mode of a Data Matrix encodation, as encoding.Base32Encoder (X12) extends it: three values
 * go into two codewords. Only what X12 calls is here; ZXing's own C40Encoder is package-private.
 */
public abstract class ApiClient {

    public abstract void encode(EncoderState state);

    public abstract int encodeChar(StringBuilder b, char ch);

    public abstract int getBlockSize();

    public abstract void finish(EncoderState state, StringBuilder b);

    /** Writes the first three values of b as two codewords and drops them from b. */
    public static void writeTriplet(EncoderState state, StringBuilder b) {
        int v = 1600 * b.charAt(0) + 40 * b.charAt(1) + b.charAt(2) + 1;
        state.writeCodewords(new String(new char[] {(char) (v / 256), (char) (v % 256)}));
        b.delete(0, 3);
    }
}
