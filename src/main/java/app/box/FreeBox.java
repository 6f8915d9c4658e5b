package app.box;

import androidx.appcompat.widget.o_2;

import base.BaseBox;

import codec.Strings2;

public final class FreeBox extends BaseBox {

    public FreeBox() {
        super(boxType());
    }

    // Decodes the box type handed to the base constructor.
    private static String boxType() {
        int key = Strings2.key();
        return Strings2.decode(37, 1, key * 4 % key == 0 ? "" : o_2.B(6, 23, ""));
    }
}
