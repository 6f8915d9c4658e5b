/*
 * Declares the signature module, created either directly or through its Builder, which carries two
 * deprecated string-resource ids that stay zero unless set on the Builder; its configuration check
 * applies the base class's add-and-process-data rule relative to APPROVE.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;
import androidx.annotation.StringRes;

import java.util.List;

@Keep
public class Signature extends BaseModule {

    /**
     * A value of 0 means no resource id was supplied.
     */
    private final int titleResId;
    private final int descriptionResId;

    /**
     * Reachable only from Builder.build, which passes whatever ids were set there.
     */
    @Deprecated
    private Signature(int  titleResId, int  descriptionResId) {
        super(Modules.SIGNATURE);
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
    }

    public Signature() {
        super(Modules.SIGNATURE);
        this.titleResId = 0;
        this.descriptionResId = 0;
    }

    @Deprecated
    public int getDescriptionResId() {
        return descriptionResId;
    }

    @Deprecated
    public int getTitleResId() {
        return titleResId;
    }

    @Override
    public void verifyConfiguration(List<Modules> currentModules) {
        verifyAddAndProcessDataNotAfterApprove(currentModules);
    }

    @Keep
    public static final class Builder {

        private int titleResId;
        private int descriptionResId;

        public Builder() {
        }

        @Deprecated
        public final Builder setTitle(@StringRes int titleResId) {
            this.titleResId = titleResId;
            return this;
        }

        @Deprecated
        public final Builder setDescription(@StringRes int descriptionResId) {
            this.descriptionResId = descriptionResId;
            return this;
        }

        /**
         * If neither setter was called, both ids stay 0, giving the same state as the public
         * no-argument constructor.
         */
        public final Signature build() {
            return new Signature(titleResId, descriptionResId);
        }
    }
}
