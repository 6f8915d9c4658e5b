package com.google.android.gms.internal.clearcut;

/** String-building helper under its short name: appends the text and the closing character. */
public final class p0_2 {

    public static String d(String text, StringBuilder builder, char end) {
        return builder.append(text).append(end).toString();
    }
}
