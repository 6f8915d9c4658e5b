/*
 * Immutable record of a session's details (status code, title, retry count, two long time values,
 * an enabled flag, priority, category and description) with value-based equals and hashCode
 * against any ActionResult.Session.Details. SessionDetailsBuilder holds the values in nullable
 * boxed fields. Its build() checks each field for null before calling the constructor and throws
 * IllegalStateException when the collected text is non-empty. toString places a label piece from a
 * helper call before each field value.
 */
package app.model5;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import butterknife.ButterKnife$1;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import core.ErrorFormatter;
import template.StringTable;
import text.Strings2;
import unnamed.MessageUtils;
import unnamed.NameResolver;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

public final class SessionDetails extends ActionResult.Session.Details {
    /**
     * Public final fields, readable directly or through the getters below.
     */
    public final int statusCode;
    public final String title;
    public final int retryCount;
    public final long timestamp;
    public final long expiresAt;
    public final boolean enabled;
    public final int priority;
    public final String category;
    public final String description;

    /**
     * Takes values as given with no null checks; equals and hashCode call methods on title,
     * category and description, so those must be non-null here.
     */
    public SessionDetails(int statusCode, String title, int retryCount, long timestamp, long expiresAt, boolean enabled, int priority, String category, String description) {
        this.statusCode = statusCode;
        this.title = title;
        this.retryCount = retryCount;
        this.timestamp = timestamp;
        this.expiresAt = expiresAt;
        this.enabled = enabled;
        this.priority = priority;
        this.category = category;
        this.description = description;
    }

    @Override
    public String toString() {
        // Each field is preceded by a separator piece from ButterKnife$1.b; the last piece and
        // description are appended by b_2.c, whose returned string is the result.
        StringBuilder sb = new StringBuilder();
        int seed1 = ButterKnife$1.a();
        sb.append(ButterKnife$1.b(1, (seed1 * 4) % seed1 == 0 ? "" : ButterKnife$1.b(5, "")));
        sb.append(this.statusCode);
        int seed2 = ButterKnife$1.a();
        sb.append(ButterKnife$1.b(5, (seed2 * 5) % seed2 == 0 ? "" : o_2.B(111, 20, "")));
        sb.append(this.title);
        int seed3 = ButterKnife$1.a();
        sb.append(ButterKnife$1.b(2, (seed3 * 3) % seed3 != 0 ? StringTable.decode(90, "") : ""));
        sb.append(this.retryCount);
        int seed4 = ButterKnife$1.a();
        sb.append(ButterKnife$1.b(3, (seed4 * 4) % seed4 != 0 ? Strings2.decode(37, 115, "") : ""));
        sb.append(this.timestamp);
        int seed5 = ButterKnife$1.a();
        sb.append(ButterKnife$1.b(5, (seed5 * 2) % seed5 != 0 ? StringTable.decode(50, "") : ""));
        sb.append(this.expiresAt);
        int seed6 = ButterKnife$1.a();
        sb.append(ButterKnife$1.b(5, (seed6 * 5) % seed6 == 0 ? "" : MessageUtils.decode(52, "")));
        sb.append(this.enabled);
        int seed7 = ButterKnife$1.a();
        sb.append(ButterKnife$1.b(4, (seed7 * 5) % seed7 == 0 ? "" : StringTable.decode(75, "")));
        sb.append(this.priority);
        int seed8 = ButterKnife$1.a();
        sb.append(ButterKnife$1.b(5, (seed8 * 5) % seed8 != 0 ? o_2.B(37, 22, "") : ""));
        sb.append(this.category);
        int seed9 = ButterKnife$1.a();
        sb.append(ButterKnife$1.b(2, (seed9 * 3) % seed9 == 0 ? "" : r0_2.A(108, 41, "")));
        return android.support.v4.media.b_2.c(sb, this.description, "");
    }

    /**
     * Getters return the stored fields unchanged; equals reads other objects only through these
     * methods.
     */
    @Override
    public int getStatusCode() {
        return this.statusCode;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public int getRetryCount() {
        return this.retryCount;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public long getExpiresAt() {
        return this.expiresAt;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    @Override
    public String getCategory() {
        return this.category;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ActionResult.Session.Details) {
            ActionResult.Session.Details details = (ActionResult.Session.Details) obj;
            // Compares through the other object's getters, so any Details implementation with the
            // same nine values is equal; the three strings use this object's equals and therefore
            // need non-null fields here.
            return this.statusCode == details.getStatusCode() && this.title.equals(details.getTitle()) && this.retryCount == details.getRetryCount() && this.timestamp == details.getTimestamp() && this.expiresAt == details.getExpiresAt() && this.enabled == details.isEnabled() && this.priority == details.getPriority() && this.category.equals(details.getCategory()) && this.description.equals(details.getDescription());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field in order with the multiply-by-1000003-then-xor pattern; longs collapse
        // to int by xoring their high and low halves (0x100000002 gives 1 ^ 2 = 3), and the
        // boolean maps to 1231 or 1237, matching Boolean.hashCode. Field order matters: reordering
        // changes every hash.
        long timestamp = this.timestamp;
        long expiresAt = this.expiresAt;
        return ((((((((((((((((this.statusCode ^ 1000003) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.retryCount) * 1000003) ^ ((int) (timestamp ^ (timestamp >>> 32)))) * 1000003) ^ ((int) (expiresAt ^ (expiresAt >>> 32)))) * 1000003) ^ (this.enabled ? 1231 : 1237)) * 1000003) ^ this.priority) * 1000003) ^ this.category.hashCode()) * 1000003) ^ this.description.hashCode();
    }

    /**
     * Mutable builder whose boxed fields stay null until set, which lets build() tell an unset
     * value apart from zero or false.
     */
    public static final class SessionDetailsBuilder extends ActionResult.Session.Details.Builder {

        public Integer statusCode;

        public String title;

        public Integer retryCount;

        public Long timestamp;

        public Long expiresAt;

        public Boolean enabled;

        public Integer priority;

        public String category;

        public String description;

        public final SessionDetails build() {
            // Accumulates the result of each failed null check; the object is built only if this
            // is still empty after all nine checks.
            String str = "";
            if (this.statusCode == null) {
                // The first check starts from a fresh builder; later checks pass the text gathered
                // so far into TextUtils2.newBuilder, so results for several unset fields can
                // accumulate.
                StringBuilder newBuilder = new StringBuilder("");
                int seed = ConfigurationProcessor.getSeed();
                str = NameResolver.appendTo(26, 2, (seed * 3) % seed != 0 ? MessageUtils.decode(111, "") : "", newBuilder);
            }
            if (this.title == null) {
                StringBuilder newBuilder1 = TextUtils2.newBuilder(str);
                int seed1 = ConfigurationProcessor.getSeed();
                str = NameResolver.appendTo(119, 5, (seed1 * 4) % seed1 != 0 ? MessageUtils.decode(67, "") : "", newBuilder1);
            }
            if (this.retryCount == null) {
                StringBuilder newBuilder2 = TextUtils2.newBuilder(str);
                int seed2 = ConfigurationProcessor.getSeed();
                str = NameResolver.appendTo(49, 4, (seed2 * 2) % seed2 != 0 ? CommonUtils.transformChars(101, 118, "") : "", newBuilder2);
            }
            if (this.timestamp == null) {
                StringBuilder newBuilder3 = TextUtils2.newBuilder(str);
                int seed3 = ConfigurationProcessor.getSeed();
                str = NameResolver.appendTo(99, 4, (seed3 * 3) % seed3 != 0 ? CommonUtils.transformChars(122, 66, "") : "", newBuilder3);
            }
            if (this.expiresAt == null) {
                StringBuilder newBuilder4 = TextUtils2.newBuilder(str);
                int seed4 = ConfigurationProcessor.getSeed();
                str = NameResolver.appendTo(69, 2, (seed4 * 5) % seed4 == 0 ? "" : CommonUtils.transformChars(63, 54, ""), newBuilder4);
            }
            if (this.enabled == null) {
                StringBuilder newBuilder5 = TextUtils2.newBuilder(str);
                int seed5 = ConfigurationProcessor.getSeed();
                str = NameResolver.appendTo(14, 4, (seed5 * 5) % seed5 != 0 ? StringTable.decode(68, "") : "", newBuilder5);
            }
            if (this.priority == null) {
                StringBuilder newBuilder6 = TextUtils2.newBuilder(str);
                int seed6 = ConfigurationProcessor.getSeed();
                str = NameResolver.appendTo(94, 3, (seed6 * 3) % seed6 == 0 ? "" : ConfigurationProcessor.decodeText(114, 3, ""), newBuilder6);
            }
            if (this.category == null) {
                StringBuilder newBuilder7 = TextUtils2.newBuilder(str);
                int seed7 = ConfigurationProcessor.getSeed();
                str = NameResolver.appendTo(9, 4, (seed7 * 2) % seed7 != 0 ? ButterKnife$1.b(108, "") : "", newBuilder7);
            }
            if (this.description == null) {
                StringBuilder newBuilder8 = TextUtils2.newBuilder(str);
                int seed8 = ConfigurationProcessor.getSeed();
                str = NameResolver.appendTo(104, 1, (seed8 * 3) % seed8 != 0 ? Strings2.decode(106, 35, "") : "", newBuilder8);
            }
            // Unboxing statusCode, retryCount, timestamp, expiresAt, enabled and priority into the
            // constructor's primitive parameters throws NullPointerException if any is still null,
            // so this branch depends on str being non-empty whenever a field is unset.
            if (str.isEmpty()) {
                return new SessionDetails(this.statusCode, this.title, this.retryCount, this.timestamp, this.expiresAt, this.enabled, this.priority, this.category, this.description);
            }
            StringBuilder sb = new StringBuilder();
            int seed9 = ConfigurationProcessor.getSeed();
            // Otherwise the gathered text is passed to ErrorFormatter.format as its last argument
            // and the result becomes the IllegalStateException message. The builder's fields are
            // left as they were, so a caller can set the rest and call build() again.
            throw new IllegalStateException(ErrorFormatter.format(28, 5, (seed9 * 3) % seed9 == 0 ? "" : MessageUtils.decode(91, ""), sb, str));
        }

        /**
         * Rejects null with a NullPointerException instead of storing it, so category cannot
         * become null through this setter; returns this for chaining.
         */
        public final SessionDetailsBuilder setCategory(String str) {
            if (str != null) {
                this.category = str;
                return this;
            }
            int seed = Strings2.getSeed();
            throw new NullPointerException(Strings2.decode(91, 3, (seed * 4) % seed != 0 ? StringTable.decode(105, "") : ""));
        }

        /**
         * Same null rule as setCategory, applied to the title.
         */
        public final SessionDetailsBuilder setTitle(String str) {
            if (str != null) {
                this.title = str;
                return this;
            }
            int seed = StringDecoder.getSeed();
            throw new NullPointerException(StringDecoder.decode(3, (seed * 5) % seed == 0 ? "" : o_2.B(63, 97, "")));
        }

        /**
         * Same null rule for description; with the other two setters this covers the three String
         * fields that equals and hashCode call methods on.
         */
        public final SessionDetailsBuilder setDescription(String str) {
            if (str != null) {
                this.description = str;
                return this;
            }
            int seed = StringTable.getSeed();
            throw new NullPointerException(StringTable.decode(1, (seed * 4) % seed == 0 ? "" : StringTable.decode(91, "")));
        }
    }
}
