package com.telrofen.welcome_sdk.commons.utils;

/** Text helpers of the SDK's forms and results. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The text up to its first whitespace; the whole trimmed text when it has none. */
    public static String getFirstWord(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        int end = 0;
        while (end < trimmed.length() && !Character.isWhitespace(trimmed.charAt(end))) {
            end++;
        }
        return trimmed.substring(0, end);
    }
}
