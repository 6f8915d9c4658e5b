package app.mask;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import app.AppState;

import org.junit.Test;

/** A right-filled mask whose pattern begins with a literal slot. */
public class UnderscoreMaskTest {

    @Test
    public void deleteKeepsTheLeadingLiteralAndLeavesRoomToType() {
        Object config = AppState.getInstance().config;
        AppState.getInstance().config = new Object();
        try {
            UnderscoreMask mask = new UnderscoreMask("(12".toCharArray());
            mask.maskState[0] = 0x6;
            mask.maskState[1] = '1';
            mask.maskState[2] = '2';
            mask.cursor = 2;

            mask.deleteChar();

            assertArrayEquals(new char[] {0x6, 0x5, '1'}, mask.maskState);
            assertFalse(mask.hasRoom());
        } finally {
            AppState.getInstance().config = config;
        }
    }
}
