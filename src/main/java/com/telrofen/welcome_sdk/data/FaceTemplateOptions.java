package com.telrofen.welcome_sdk.data;

/** The options of a face template request: the default leaves the server its own (no base URL). */
public final class FaceTemplateOptions {
    private FaceTemplateOptions() {
    }

    public static final class Default {
        private Default() {
        }

        public static String get() {
            return null;
        }
    }
}
