/*
 * Mask that fills left to right: updateCursor always moves the cursor to the leftmost empty slot,
 * putChar writes there, and deleteChar steps back past literals to clear the last filled slot.
 * Empty slots show as nothing in the masked text.
 */
package app.mask;

public final class BackspaceMask extends MaskedText {

    public BackspaceMask(char[] source) {
        super(source);
        result = "";
    }

    @Override
    public final void deleteChar() {
        if (task != null) {
            task.cancel();
        }

        int idx = cursor;
        // When the cursor sits on an empty slot, step left past literals to the previous input
        // slot; e.g. ['a', literal, empty] with cursor 2 ends at slot 0, which is then cleared.
        if (maskState[idx] == 0x5) {
            while (--idx > 0) {
                if (maskState[idx] == 0x6) {
                    continue;
                }
                break;
            }
        }

        if (idx < 0) {
            idx = 0;
        }

        if (maskState[idx] == 0x6) {
            return;
        }

        cursor = idx;

        if (cursor < 0 || cursor > source.length) {
            return;
        }

        maskState[cursor] = 0x5;
    }

    /**
     * True once the last slot holds anything but the empty marker, which makes typeChar drop
     * input.
     */
    @Override
    public final boolean hasRoom() {
        return maskState[maskState.length - 1] != 0x5;
    }

    /**
     * Overwrites the cursor slot; typeChar then calls updateCursor to move on to the next empty
     * slot.
     */
    @Override
    public final void putChar(char c) {
        int idx = cursor;

        maskState[idx] = c;
    }

    @Override
    public final void updateCursor() {
        int i = 0;

        for (i = 0; i < maskState.length; i++) {
            if (maskState[i] == 0x5) {
                break;
            }
        }

        if (i < maskState.length) {
            cursor = i;
        }
    }
}
