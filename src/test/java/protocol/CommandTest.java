package protocol;

import static org.junit.Assert.assertTrue;

import com.google.zxing.common.BitArray;

import org.junit.Test;

import bits.BitStream;

public class CommandTest {

    private static BitStream bits(String pattern) {
        BitArray array = new BitArray(pattern.length());
        for (int i = 0; i < pattern.length(); i++) {
            if (pattern.charAt(i) == '1') {
                array.set(i);
            }
        }
        return new BitStream(array);
    }

    /** The reader is picked by the leading flag bits, then by the numeric prefix that follows them. */
    @Test
    public void theReaderFollowsTheLeadingBits() {
        assertTrue(Command.create(bits("01000000000000000000")) instanceof ReaderA);
        assertTrue(Command.create(bits("00000000000000000000")) instanceof ReaderB);
        assertTrue(Command.create(bits("00100000000000000000")) instanceof ReaderD);
        assertTrue(Command.create(bits("00101000000000000000")) instanceof ReaderE);
        assertTrue(Command.create(bits("00110000000000000000")) instanceof ReaderF);
        assertTrue(Command.create(bits("00110100000000000000")) instanceof ReaderG);
    }
}
