/*
 * Declares the user-consent module, holding a title and content string fixed at construction; it
 * can be created only through its Builder, and its configuration check applies the base class's
 * add-and-process-data rule relative to APPROVE.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class UserConsent extends BaseModule {

    private String title;
    private String content;

    /**
     * Private, so Builder.build is the only way to create an instance; both values are stored as
     * given, including null.
     */
    private UserConsent(String title, String content) {
        super(Modules.USER_CONSENT);
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void verifyConfiguration(List<Modules> currentModules) {
        verifyAddAndProcessDataNotAfterApprove(currentModules);
    }

    @Keep
    public static final class Builder {

        private String title;
        private String content;

        /**
         * {@link UserConsent} title text.
         * */
        public final Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * {@link UserConsent} content text.
         * */
        public final Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Unset fields stay null, so calling build() with no setters yields a consent whose
         * getTitle and getContent both return null.
         */
        public final UserConsent build() {
            return new UserConsent(title, content);
        }
    }
}
