package textmode;

import symbols.EncodingRules;

/** What the Data Matrix modes ask of the encodation as a whole: the look-ahead, and a character no mode takes. */
public final class IntReader {

    private IntReader() {
    }

    public static int lookAheadMode(CharSequence message, int start, int currentMode) {
        return EncodingRules.lookAhead(message, start, currentMode);
    }

    public static void rejectCharacter(char c) {
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + Integer.toHexString(c) + ")");
    }
}
