/*
 * Keeps a set of Trigger values, each a content URI plus a flag for whether its descendants count.
 * Both classes compare and hash by content, so the HashSet drops duplicate triggers and two sets
 * with the same members are equal.
 */
package work;

import android.net.Uri;

import java.util.HashSet;

/**
 * A set of content URI triggers.
 */
public final class ContentUriTriggers {
    /**
     * Raw HashSet whose deduplication relies on Trigger's equals and hashCode.
     */
    public final HashSet triggers;

    public ContentUriTriggers() {
        triggers = new HashSet<>();
    }

    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj != null) {
            Class clazz = obj.getClass();
            if(ContentUriTriggers.class == clazz) {
                ContentUriTriggers other = (ContentUriTriggers) obj;
                return triggers.equals(other.triggers);
            }
        }
        return false;
    }

    public final int hashCode() {
        return triggers.hashCode();
    }

    /**
     * A single content URI and whether to include its descendants.
     */
    public static final class Trigger {
        public final boolean isForDescendants;
        public final Uri uri;

        public Trigger(boolean isForDescendants, Uri uri) {
            this.uri = uri;
            this.isForDescendants = isForDescendants;
        }

        public final boolean equals(Object obj) {
            if(this == obj) {
                return true;
            }
            if(obj != null) {
                Class clazz = obj.getClass();
                if(Trigger.class == clazz) {
                    Trigger trigger = (Trigger) obj;
                    if(isForDescendants != trigger.isForDescendants) {
                        return false;
                    }
                    // uri must be non-null, since equals and hashCode both call its methods.
                    return uri.equals(trigger.uri);
                }
            }
            return false;
        }

        public final int hashCode() {
            // Example: the same URI with and without descendants hashes to u*31+1 and u*31, and
            // the two triggers are not equal.
            return uri.hashCode() * 31 + (isForDescendants ? 1 : 0);
        }
    }
}
