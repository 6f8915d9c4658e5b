/*
 * Base for text input against a fixed pattern: the constructor sorts every pattern character into
 * an empty input slot or a literal, and subclasses decide where the cursor sits and how putChar,
 * deleteChar and hasRoom move entries. typeChar cancels any pending task, stops when hasRoom
 * reports true, stores the character and updates the cursor. getUnmaskedText returns only typed
 * characters, while getMaskedText interleaves them with literals and the placeholder held in
 * result.
 */
package app.mask;

import app.App;
import app.db.ConfigSource;
import text.CharCipher;
import app.timer2.DelayedTask;
import app.timer2.TaskCallback;

import unnamed.StringDecoder;

public abstract class MaskedText implements TaskCallback {

    // 0x5 marks an empty input slot, 0x6 a literal taken from the source pattern
    public final char[] source;
    public final char[] maskState;

    // text shown for an empty slot
    public String result = "";
    /**
     * Cancelled by typeChar and deleteChar before each edit; onExpired, its callback, re-runs
     * updateCursor.
     */
    public DelayedTask task = null;
    public int cursor;

    public MaskedText(char[] source) {
        // Starts at -1 because updateCursor runs at the end of this constructor, before any
        // subclass constructor body; UnderscoreMask only places its cursor while it is still -1.
        this.cursor = -1;
        this.source = source;
        this.maskState = new char[source.length];

        for (int i = 0; i < this.source.length; i++) {
            int seed = StringDecoder.seed();
            // Pattern characters found in the string returned by StringDecoder.decode become empty
            // input slots; every other character is kept as a literal.
            if (StringDecoder.decode(5, seed * 5 % seed != 0 ? CharCipher.decode(89, 24, "") : "").indexOf(this.source[i]) == -1) {
                this.maskState[i] = 0x6;
            } else {
                this.maskState[i] = 0x5;
            }
        }

        updateCursor();
    }

    @Override
    public final void onExpired() {
        updateCursor();
    }

    public final void typeChar(int i) {
        if (task != null) {
            task.cancel();
        }

        // hasRoom returning true means the mask is full, so the key is dropped.
        if (hasRoom()) {
            return;
        }

        putChar((char) i);
        updateCursor();
        getMaskedText();
    }

    public abstract void deleteChar();

    public String getUnmaskedText() {
        StringBuffer result = new StringBuffer("");
        for (int i = 0; i < maskState.length; i++) {
            if (maskState[i] != 0x5 && maskState[i] != 0x6) {
                result.append(maskState[i]);
            }
        }
        return result.toString();
    }

    /**
     * Empty slots show result unless their pattern character is '*', literals show the pattern
     * character, and filled slots show what was typed.
     */
    public final String getMaskedText() {
        StringBuffer result = new StringBuffer("");
        for (int i = 0; i < maskState.length; i++) {
            if (maskState[i] == 0x5) {
                if (source[i] != '*') {
                    result.append(this.result);
                }
            } else {
                result.append(maskState[i] != 0x6 ? maskState[i] : source[i]);
            }
        }
        // For OffsetMask only, leading characters equal to the first character of the configured
        // trim prefix are removed one by one, e.g. prefix "0" turns "00123" into "123".
        String presentDigits = ((ConfigSource) App.APP_CONFIG()).getTrimPrefix();
        if (this instanceof OffsetMask && presentDigits.length() > 0) {
            while (presentDigits.charAt(0) == result.charAt(0)) {
                result.deleteCharAt(0);
            }
        }
        return result.toString();
    }

    public abstract boolean hasRoom();

    public abstract void putChar(char c);

    public abstract void updateCursor();
}
