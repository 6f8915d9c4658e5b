/*
 * Models a box whose body is only its header: read and write go through the inherited header
 * routines alone, and size reports a fixed 4.
 */
package app.box;

import butterknife.ViewCollections$1;

import strings.KeyedStrings;

import java.nio.ByteBuffer;

public final class FixedSizeBox extends Box {

    public FixedSizeBox() {
        super(boxType());
    }

    // Decodes the box type handed to the base constructor.
    private static String boxType() {
        int key = KeyedStrings.key();
        return KeyedStrings.decode(3, 11, key * 5 % key == 0 ? "" : ViewCollections$1.b(64, 72, ""));
    }

    @Override
    public final long size() {
        // Counts only the header, since no fields follow it.
        return 4;
    }

    @Override
    public final void read(ByteBuffer buffer) {
        readHeader(buffer);
    }

    @Override
    public final void write(ByteBuffer buffer) {
        writeHeader(buffer);
    }
}
