package encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/**
 * Base32Encoder is the X12 mode of a Data Matrix encodation: three values go into two codewords,
 * and it leaves the mode when the look-ahead picks another, with an unlatch unless the rest fits the
 * symbol as it is. The expected codewords are ZXing's for the same message (after its latch, 238).
 */
public class Base32EncoderTest {

    private static String codewords(EncoderState state) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < state.codewords.length(); i++) {
            text.append(i == 0 ? "" : " ").append((int) state.codewords.charAt(i));
        }
        return text.toString();
    }

    private static EncoderState encode(String message) {
        EncoderState state = new EncoderState(message);
        state.writeCodeword((char) 238);
        new Base32Encoder().encode(state);
        return state;
    }

    @Test
    public void triplesGoIntoCodeWordPairsAndOneLastCharacterIsLeftToAscii() {
        EncoderState state = encode("ABC>ABC123>AB");

        assertEquals("238 89 233 14 192 100 207 44 31", codewords(state));
        assertEquals(12, state.position);
        assertEquals(0, state.nextMode);
    }

    @Test
    public void leavingWithMoreLeftThanTheSymbolHoldsWritesTheUnlatch() {
        EncoderState state = encode("ABC>ABC123>ABC");

        assertEquals("238 89 233 14 192 100 207 44 31 254", codewords(state));
        assertEquals(12, state.position);
    }

    @Test
    public void aCharacterOutsideX12IsRejected() {
        assertThrows(IllegalArgumentException.class, () -> encode("ABa"));
    }
}
