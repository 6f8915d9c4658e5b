package com.google.android.gms.internal.clearcut;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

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

    /** An unmodifiable copy of a field key's attributes. */
    public static Map<Class<?>, Object> e(Map<Class<?>, Object> attributes) {
        return Collections.unmodifiableMap(new HashMap<>(attributes));
    }
}
