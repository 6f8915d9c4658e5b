package app.mask;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** A left-filled mask whose pattern begins with a literal slot. */
public class BackspaceMaskTest {

    @Test
    public void deleteOnTheFirstInputSlotKeepsTheLeadingLiteral() {
        BackspaceMask mask = new BackspaceMask("(12".toCharArray());
        mask.maskState[0] = 0x6;
        mask.maskState[1] = 0x5;
        mask.maskState[2] = 0x5;
        mask.cursor = 1;

        mask.deleteChar();

        assertArrayEquals(new char[] {0x6, 0x5, 0x5}, mask.maskState);
    }
}
