package app.box;

import androidx.biometric.r0_2;

import base.BaseBox;

import unnamed.StringDecoder;

public final class UnknownBox extends BaseBox {

    public UnknownBox() {
        super(boxType());
    }

    // Decodes the box type handed to the base constructor.
    private static String boxType() {
        int key = StringDecoder.key();
        return StringDecoder.decode(2, key * 3 % key == 0 ? "" : r0_2.A(18, 88, ""));
    }
}
