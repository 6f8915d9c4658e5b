package com.telrofen.welcome_sdk.data;

/** The parameters of a face template request: the default names no node. */
public final class TemplateParams {
    private TemplateParams() {
    }

    public static final class Default {
        private Default() {
        }

        public static String get() {
            return null;
        }
    }
}
