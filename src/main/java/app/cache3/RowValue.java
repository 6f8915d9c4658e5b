/*
 * Immutable five-field cache configuration exposed through CacheConfig's getters, plus a Builder
 * that requires all five fields to be set. The getters map the fields onto other concepts: id is
 * returned as maximum age in milliseconds, kind as maximum pages, size as maximum entries,
 * timestamp as maximum size in bytes and flags as buffer size. equals and hashCode both follow
 * this same field order.
 */
package app.cache3;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ViewCollections$1;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import strings.Strings2;

import template.StringTable;

import text.BuilderUtils;

public final class RowValue extends CacheConfig {

    /**
     * Returned by getMaxAgeMillis.
     */
    public final long id;

    /**
     * Returned by getMaxPages.
     */
    public final int kind;

    /**
     * Returned by getMaxEntries.
     */
    public final int size;

    /**
     * Returned by getMaxSizeBytes.
     */
    public final long timestamp;

    /**
     * Returned by getBufferSize.
     */
    public final int flags;

    public RowValue(final long id, final int kind, final int size, final long timestamp, final int flags) {
        this.id = id;
        this.kind = kind;
        this.size = size;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public long getMaxAgeMillis() {
        return this.id;
    }

    @Override
    public int getMaxPages() {
        return this.kind;
    }

    @Override
    public int getMaxEntries() {
        return this.size;
    }

    @Override
    public long getMaxSizeBytes() {
        return this.timestamp;
    }

    @Override
    public int getBufferSize() {
        return this.flags;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof CacheConfig) {
            final CacheConfig cacheConfig = (CacheConfig) obj;
            // Compares through CacheConfig's getters, so any CacheConfig with the same five values
            // is equal, whatever its concrete class.
            return this.id == cacheConfig.getMaxAgeMillis() && this.kind == cacheConfig.getMaxPages()
                    && this.size == cacheConfig.getMaxEntries()
                    && this.timestamp == cacheConfig.getMaxSizeBytes() && this.flags == cacheConfig.getBufferSize();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Xors and multiplies by 1000003 over id, kind, size, timestamp and flags in turn, folding
        // each long to an int by xoring its high and low halves. Example: for id 5 the folded
        // value is 5, and 5 ^ 1000003 is 1000006 before the first multiply.
        return ((((((int) (this.id ^ (this.id >>> 32))) ^ 1000003) * 1000003
                ^ this.kind) * 1000003 ^ this.size)
                * 1000003
                ^ (int) (this.timestamp ^ (this.timestamp >>> 32))) * 1000003 ^ this.flags;
    }

    @Override
    public String toString() {
        // Appends a decoded label before each of the five values. BuilderUtils.finish adds flags
        // after the last label and produces the string.
        StringBuilder builder = new StringBuilder();
        int seed = r0_2.z();
        builder.append(r0_2.A(12, 2, seed * 2 % seed == 0 ? "" : Strings2.convert(2, 72, "")))
                .append(this.id);
        int seed2 = r0_2.z();
        builder.append(r0_2.A(87, 3, seed2 * 4 % seed2 == 0 ? "" : ConfigurationProcessor.decodeText(104, 121, "")))
                .append(this.kind);
        int seed3 = r0_2.z();
        builder.append(r0_2.A(48, 5, seed3 * 4 % seed3 == 0 ? "" :
                        unnamed.MessageUtils.decode(41, "")))
                .append(this.size);
        int seed4 = r0_2.z();
        builder.append(r0_2.A(46, 6, seed4 * 4 % seed4 == 0 ? "" :
                        ViewCollections$1.b(33, 44, "")))
                .append(this.timestamp);
        int seed5 = r0_2.z();
        return BuilderUtils.finish(builder.append(r0_2.A(11, 4, seed5 * 5 % seed5 == 0 ? "" :
                        CommonUtils.transformChars(30, 100, ""))), this.flags, "");
    }

    /**
     * Mutable builder whose boxed fields stay null until they are assigned. build reports every
     * missing field together rather than stopping at the first.
     */
    public static final class Builder extends CacheConfig.CacheConfigBuilder {

        public Long id;

        public Integer kind;

        public Integer size;

        public Long timestamp;

        public Integer flags;

        public final RowValue build() {
            // Collects one decoded name for each null field. An empty result means all five fields
            // were set.
            String missing = "";
            if (id == null) {
                final StringBuilder builder = new StringBuilder("");
                int seed = o_2.A();
                missing = unnamed.TextUtils2.appendText(4, 120, seed * 4 % seed
                        != 0 ? StringTable.decode(107, "") : "", builder);
            }

            if (kind == null) {
                // Each later check starts a new builder from the text gathered so far, so the
                // names build up in field order.
                final StringBuilder builder = unnamed.TextUtils2.newBuilder(missing);
                int seed = o_2.A();
                missing = unnamed.TextUtils2.appendText(3, 44, seed * 4 % seed
                        == 0 ? "" : o_2.B(55, 116, ""), builder);
            }

            if (size == null) {
                final StringBuilder builder = unnamed.TextUtils2.newBuilder(missing);
                int seed = o_2.A();
                missing = unnamed.TextUtils2.appendText(5, 57, seed * 4 % seed
                        == 0 ? "" : Strings2.convert(65, 14, ""), builder);
            }

            if (timestamp == null) {
                final StringBuilder builder = unnamed.TextUtils2.newBuilder(missing);
                int seed = o_2.A();
                missing = unnamed.TextUtils2.appendText(3, 121, seed * 3 % seed
                        == 0 ? "" : ViewCollections$1.b(69, 32, ""), builder);
            }

            if (this.flags == null) {
                final StringBuilder builder = unnamed.TextUtils2.newBuilder(missing);
                int seed = o_2.A();
                missing = unnamed.TextUtils2.appendText(2, 78, seed * 5 % seed
                        == 0 ? "" : o_2.B(24, 60, ""), builder);
            }

            // The boxed fields are unboxed only when none is null, so this constructor call cannot
            // throw NullPointerException.
            if (missing.isEmpty()) {
                return new RowValue(id, kind, size, timestamp, flags);
            } else {
                int seed = o_2.A();
                // The message is a decoded prefix followed by the missing names, and no instance
                // is built.
                throw new IllegalStateException(
                        new StringBuilder()
                                .append(o_2.B(5, 100, seed * 4 % seed ==
                                        0 ? "" : unnamed.StringDecoder.decode(95, "")))
                                .append(missing)
                                .toString());
            }

        }

    }

}
