package com.google.android.gms.internal.clearcut;

/** String-building helper under its short name: appends the text and the closing character. */
public final class p0_2 {

    public static String d(String text, StringBuilder builder, char end) {
        return builder.append(text).append(end).toString();
    }

    /** Appends the (hidden) text as it is and hands back the seed the caller divides by: a fixed non-zero int. */
    public static int b(int seed, int key, String text, StringBuilder builder, int step) {
        builder.append(text);
        return 1;
    }
}
