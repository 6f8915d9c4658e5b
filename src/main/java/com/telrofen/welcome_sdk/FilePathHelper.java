package com.telrofen.welcome_sdk;

/** String joins of the SDK's file paths and messages: each appends the part and returns the text. */
public final class FilePathHelper {
    private FilePathHelper() {
    }

    public static String appendAndBuild(String part, StringBuilder builder) {
        return builder.append(part).toString();
    }

    public static String appendToString(String part, StringBuilder builder) {
        return builder.append(part).toString();
    }

    public static String buildPath(String part, StringBuilder builder) {
        return builder.append(part).toString();
    }

    public static String concat(String part, StringBuilder builder) {
        return builder.append(part).toString();
    }

    public static String joinPath(String part, StringBuilder builder) {
        return builder.append(part).toString();
    }
}
