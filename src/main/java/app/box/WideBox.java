package app.box;

import app.template.StringTable;

import base.BaseBox;

import unnamed.StringDecoder;

public final class WideBox extends BaseBox {

    public WideBox() {
        super(boxType());
    }

    // Decodes the box type handed to the base constructor.
    private static String boxType() {
        int key = StringDecoder.key();
        return StringDecoder.decode(4, key * 5 % key == 0 ? "" : StringTable.decode(89, ""));
    }
}
