package com.telrofen.welcome_sdk;

/** Helper under an obfuscated name: ends a data-class style toString. */
public final class f1_2 {

    private f1_2() {
    }

    /** Appends the value and the closing character and returns the text. */
    public static String e(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
