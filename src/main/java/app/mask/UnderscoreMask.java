/*
 * Right-aligned mask that fills like a calculator display: the cursor is fixed once, at the
 * rightmost empty slot. Each typed character shifts existing entries one input slot to the left,
 * skipping literals, and then lands at the cursor; deleting shifts them back to the right. Empty
 * slots show as an underscore.
 */
package app.mask;

import app.App;

public class UnderscoreMask extends MaskedText {

    public UnderscoreMask(char[] source) {
        super(source);
        App.APP_CONFIG().getClass();
        // Placeholder for empty slots in getMaskedText; it is set after super returns, so it does
        // not apply during the base constructor.
        result = "_";
    }

    /**
     * Clears the cursor slot, then walks left so each input slot takes the value of the nearest
     * input slot to its left, which is then emptied; e.g. [empty, '1', '2'] with cursor 2 becomes
     * [empty, empty, '1']. Literal slots are passed over and never change.
     */
    @Override
    public final void deleteChar() {

        if (task != null) {
            task.cancel();
        }

        int idx;

        if (cursor >= 0) {
            idx = cursor;
        } else {
            idx = 0;
        }

        cursor = idx;

        if (cursor < 0 || cursor > source.length) {
            return;
        }

        // clear the slot under the cursor
        maskState[cursor] = 0x5;

        while (idx >= 0) {
            if (maskState[idx] == 0x6) {
                idx--;
                continue;
            }

            //search left
            int lookback = 1;
            boolean exhausted = false;
            while (!exhausted) {
                exhausted = idx - lookback < 0;
                if (!exhausted) {
                    exhausted = maskState[idx - lookback] != 0x6;
                }
                if (!exhausted) {
                    lookback++;
                }
            }

            // When no input slot lies to the left, lookback has run past index 0 and the slot
            // keeps its value.
            if ((idx - lookback) >= 0) {
                maskState[idx] = maskState[idx - lookback];
                maskState[idx - lookback] = 0x5;
            }

            idx--;
        }
    }

    @Override
    public final boolean hasRoom() {
        // full once the first input slot (past any leading literals) is filled
        int first = 0;
        while (first < maskState.length - 1 && maskState[first] == 0x6) {
            first++;
        }
        return maskState[first] != 0x5;
    }

    /**
     * Each input slot copies the next input slot to its right, and the last one keeps its value
     * until c overwrites the cursor slot; e.g. [empty, empty, '1'] with cursor 2 and c '2' becomes
     * [empty, '1', '2'].
     */
    @Override
    public final void putChar(char c) {
        int idx = cursor;

        for (int i = 0; i < maskState.length; i++) {
            if (maskState[i] == 0x6) {
                continue;
            }

            //search right
            int lookahead = 1;
            boolean exhausted = false;
            while (!exhausted) {
                exhausted = i + lookahead >= maskState.length;
                if (!exhausted) {
                    exhausted = maskState[i + lookahead] != 0x6;
                }
                if (!exhausted) {
                    lookahead++;
                }
            }

            if ((i + lookahead) < maskState.length) {
                maskState[i] = maskState[i + lookahead];
            }
        }

        maskState[idx] = c;
    }

    /**
     * Acts only while cursor is -1, so after construction the cursor stays on the slot chosen
     * then; if no slot is empty, it stays -1.
     */
    @Override
    public final void updateCursor() {
        if (cursor == -1) {
            int i = 0;
            for (i = source.length - 1; i >= 0; i--) {
                if (maskState[i] != 0x5) {
                    continue;
                }
                break;
            }
            if (i >= 0) {
                cursor = i;
            }
        }
    }
}
