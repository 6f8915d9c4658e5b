/*
 * Holds an immutable log entry made of an id, a timestamp, a key and an optional value. The nested
 * Builder requires id, timestamp and key, lets value stay null, and throws at build if any
 * required field is unset. equals matches any ActionResult.Entry with the same values read through
 * its accessors, and hashCode folds both longs and then the two strings in that same order.
 */
package app.model5;

import android.support.v4.media.b_2;
import androidx.appcompat.widget.o_2;
import app.core.ConfigurationProcessor;
import app.graphics.DisplayStrings;
import app.template.StringTable;
import app.text.Strings2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import report.Report.Session.Event.ActionResult;
import unnamed.MessageDecoder;
import unnamed.TextUtils2;

/**
 * {@code ActionResult} entry.
 */
public final class LogRecord extends ActionResult.Entry {

    public final long id;
    public final long timestamp;
    public final String key;
    public final String value;

    /**
     * key must be non-null because equals and hashCode dereference it; value may be null.
     */
    public LogRecord(final long id, final long timestamp, final String key, final String value) {
        this.id = id;
        this.timestamp = timestamp;
        this.key = key;
        this.value = value;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String key() {
        return key;
    }

    @Override
    public long timestamp() {
        return timestamp;
    }

    @Override
    public String value() {
        return value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ActionResult.Entry)) {
            return false;
        }
        ActionResult.Entry that = (ActionResult.Entry) object;
        // The two longs are compared first as plain numbers, so a mismatch in id or timestamp
        // skips the string comparisons.
        return this.id == that.id()
                && this.timestamp == that.timestamp()
                && this.key.equals(that.key())
                && (this.value == null ? that.value() == null : this.value.equals(that.value()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        int hash = 1;
        hash *= 1000003;
        // Folds the high 32 bits of each long into the low ones before the compound assignment
        // narrows to int. For example, id -1 gives 0xFFFFFFFFFFFFFFFF ^ 0xFFFFFFFF =
        // 0xFFFFFFFF00000000, whose low 32 bits are 0.
        hash ^= (id ^ (id >>> 32));
        hash *= 1000003;
        hash ^= (timestamp ^ (timestamp >>> 32));
        hash *= 1000003;
        hash ^= key.hashCode();
        hash *= 1000003;
        // A null value contributes 0, which matches the null-safe check in equals.
        hash ^= (value == null ? 0 : value.hashCode());
        return hash;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Emits id, timestamp, key and value in that order, each after helper-produced text; the
        // final call hands the builder and value to b_2.c, and its result is returned.
        int seed = StringTable.getSeed();
        stringBuilder.append(StringTable.decodeText(2, seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decodeText(38, 71, "")))
            .append(id);
        seed = StringTable.getSeed();
        stringBuilder.append(StringTable.decodeText(3, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(19, "")))
            .append(timestamp);
        seed = StringTable.getSeed();
        stringBuilder.append(StringTable.decodeText(3, seed * 2 % seed == 0 ? "" : o_2.B(111, 125, "")))
            .append(key);
        seed = StringTable.getSeed();
        return b_2.c(stringBuilder.append(StringTable.decodeText(5, seed * 4 % seed != 0 ? ViewCollections$1.b(107, 71, "") : "")),
            value, "");
    }

    /**
     * {@code Entry} builder static inner class.
     */
    public static final class Builder extends ActionResult.Entry.EntryBuilder {

        /**
         * id and timestamp are boxed so that null means unset. Only key has a checking setter; the
         * other fields are assigned directly.
         */
        public Long id;
        public Long timestamp;
        public String key;
        public String value;

        /**
         * Sets the {@code key} and returns a reference to this Builder enabling method chaining.
         *
         * @param key the {@code key} to set
         * @return a reference to this Builder
         */
        public Builder setKey(final String key) {
            if (key == null) {
                int seed = StringTable.getSeed();
                throw new NullPointerException(StringTable.decodeText(2, seed * 3 % seed != 0 ? StringTable.decodeText(85, "") : ""));
            }
            this.key = key;
            return this;
        }

        /**
         * Returns a {@code Entry} built from the parameters previously set.
         *
         * @return a {@code Entry} built with parameters of this {@code Entry.Builder}
         */
        public LogRecord build() {
            // Checks id, timestamp and key in order, each extending the collected text through
            // TextUtils2.newBuilder. value is optional and is not checked.
            String missing = "";
            if (this.id == null) {
                StringBuilder builder = new StringBuilder("");
                int seed = MessageDecoder.getSeed();
                missing = DisplayStrings.appendAndGet(6, seed * 2 % seed == 0 ? "" : Strings2.decodeText(70, 66, ""), builder);
            }
            if (this.timestamp == null) {
                StringBuilder builder = TextUtils2.newBuilder(missing);
                int seed = MessageDecoder.getSeed();
                missing = DisplayStrings.appendAndGet(2, seed * 3 % seed == 0 ? "" : StringTable.decodeText(124, ""), builder);
            }
            if (this.key == null) {
                StringBuilder builder = TextUtils2.newBuilder(missing);
                int seed = MessageDecoder.getSeed();
                missing = DisplayStrings.appendAndGet(2, seed * 3 % seed == 0 ? "" : StringTable.decodeText(2, ""), builder);
            }
            if (!missing.isEmpty()) {
                int seed = MessageDecoder.getSeed();
                // The message is the MessageDecoder.decode result concatenated directly with the
                // collected text, with no StringBuilder helper.
                throw new IllegalStateException(MessageDecoder.decode(2, seed * 5 % seed != 0 ? MessageDecoder.decode(126, "") : "") + missing);
            }
            // Unboxes id and timestamp; the checks above are what keep a null from reaching this
            // call.
            return new LogRecord(
                this.id, this.timestamp, this.key, this.value);
        }

    }
}
