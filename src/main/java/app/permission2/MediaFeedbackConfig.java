/*
 * Immutable, serializable record of a media feedback form's settings, filled once from a
 * MediaConfigBuilder and compared by value. Equality and hashing use clientId, settings, formName,
 * mediaType and previewsApp. The active flag takes part in neither, so two configs that differ
 * only in active count as equal and share a hash.
 */
package app.permission2;

import java.io.Serializable;

public final class MediaFeedbackConfig implements Serializable {

    public final String clientId;
    public final MediaSettings settings;
    public final String formName;
    public final String mediaType;
    public final boolean previewsApp;
    public final boolean active;

    /**
     * Copies each builder field as is; nothing is checked, so any String or the settings may be
     * null.
     */
    public MediaFeedbackConfig(MediaConfigBuilder builder) {
        super();
        this.clientId = builder.clientId;
        this.settings = builder.settings;
        this.formName = builder.formName;
        this.mediaType = builder.mediaType;
        this.previewsApp = builder.previewsApp;
        this.active = builder.active;
    }

    @Override
    public final boolean equals(Object object) {
        // Stays false through every mismatch branch and is set only by the final formName check,
        // so an early return always means not equal.
        boolean result = false;

        if(this == object) {
            return true;
        } else if(object == null) {
            return result;
        } else if(this.getClass() == object.getClass()) {
            MediaFeedbackConfig mediaFeedbackConfig = (MediaFeedbackConfig)object;
            // Each object field matches when both sides are null or equals holds; a null on one
            // side only makes the configs unequal.
            if(this.clientId != null) {
                if(!this.clientId.equals(mediaFeedbackConfig.clientId)) {
                    return result;
                }
            } else if(mediaFeedbackConfig.clientId != null) {
                return result;
            }

            if(this.settings != null) {
                if(!this.settings.equals(mediaFeedbackConfig.settings)) {
                    return result;
                }
            } else if(mediaFeedbackConfig.settings != null) {
                return result;
            }

            if(this.mediaType != null) {
                if(!this.mediaType.equals(mediaFeedbackConfig.mediaType)) {
                    return result;
                }
            } else if(mediaFeedbackConfig.mediaType != null) {
                return result;
            }

            if(this.previewsApp != mediaFeedbackConfig.previewsApp) {
                return result;
            }

            if(this.formName != null) {
                result = this.formName.equals(mediaFeedbackConfig.formName);
            } else if(mediaFeedbackConfig.formName == null) {
                result = true;
            }

            return result;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int hash;
        int formNameHash = 0;
        if(this.clientId != null) {
            hash = this.clientId.hashCode();
        } else {
            hash = 0;
        }

        // Fields fold in the order clientId, settings, formName, mediaType with factor 31, then
        // the Boolean hash of previewsApp is added; with every field null and previewsApp false
        // the result is 1237, or 1231 when true.
        int partial = (hash * 31 + (this.settings != null?this.settings.hashCode():0)) * 31;
        String name;
        if(this.formName != null) {
            name = this.formName;
        } else {
            name = null;
        }

        if(name != null) {
            formNameHash = name.hashCode();
        }

        return Boolean.valueOf(this.previewsApp).hashCode() + ((this.mediaType != null?this.mediaType.hashCode():0) + (partial + formNameHash) * 31) * 31;
    }
}
