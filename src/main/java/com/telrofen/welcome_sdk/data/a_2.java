package com.telrofen.welcome_sdk.data;

/**
 * String decoder that the first commit calls and doesn't hold: appends a decoded text to a builder and
 * gives the builder's text. No working decoder is written: the text is appended as it is.
 */
public final class a_2 {

    private a_2() {
    }

    public static String a(int length, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
