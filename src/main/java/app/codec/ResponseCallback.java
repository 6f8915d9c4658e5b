package app.codec;

import android.util.Base64;

/** Base64 of binary payload items ('b' prefix). */
final class ResponseCallback {
    static byte[] decode(int length, byte[] input) {
        return Base64.decode(input, 0, length, Base64.DEFAULT);
    }

    static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.DEFAULT);
    }
}
