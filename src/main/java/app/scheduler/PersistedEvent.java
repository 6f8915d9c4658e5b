/*
 * Value holding a timestamp, an uptime and a set of entries, exposed as a CountReading.Snapshot.
 * The fields are final, and equals and hashCode use the same three values, so the two agree. The
 * nested Builder gathers the fields and rejects a null set at once. Its build method names every
 * unset field in an IllegalStateException before creating an instance.
 */
package app.scheduler;

import androidx.appcompat.widget.o_2;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.core.TextJoiner;
import app.template.StringTable;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import unnamed.MessageUtils;
import unnamed.NameResolver;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

import java.util.Set;

public final class PersistedEvent extends CountReading.Snapshot
{
    public final long timestamp;
    public final long uptime;
    /**
     * Kept by reference, not copied, so later changes to the set affect payloadSet, equals and
     * hashCode.
     */
    public final Set<CountReading.Entry> payloadSet;


    public PersistedEvent(final long timestamp, final long uptime, final Set<CountReading.Entry> payloadSet) {
        this.timestamp = timestamp;
        this.uptime = uptime;
        this.payloadSet = payloadSet;
    }

    @Override
    public final long timestamp() {
        return this.timestamp;
    }

    @Override
    public final Set<CountReading.Entry> payloadSet() {
        return this.payloadSet;
    }

    @Override
    public final long uptime() {
        return this.uptime;
    }

    @Override
    public final boolean equals(final Object objectToCompare) {
        if (objectToCompare == this) {
            return true;
        }
        // Tests against the Snapshot type, not this class, so any Snapshot with equal values
        // counts as equal.
        if (objectToCompare instanceof CountReading.Snapshot) {
            final CountReading.Snapshot persistedEvent = (CountReading.Snapshot)objectToCompare;
            if (this.timestamp == persistedEvent.timestamp() && this.uptime == persistedEvent.uptime() && this.payloadSet.equals(persistedEvent.payloadSet())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final long timestamp = this.timestamp;
        final long uptime = this.uptime;
        // Each long is folded to an int by XORing its two halves. The seed 0xF4243 equals 1000003,
        // and each step multiplies by 1000003 before XORing in the next field. For example,
        // timestamp 1 gives 1 ^ 1000003 = 1000002 before the first multiply.
        return (((int)(timestamp ^ timestamp >>> 32) ^ 0xF4243) * 1000003 ^ (int)(uptime ^ uptime >>> 32)) * 1000003 ^ this.payloadSet.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        return "" + ConfigurationProcessor.decodeText(10, 6, (seed = ConfigurationProcessor.getSeed()) * 5 % seed == 0 ? "" : StringDecoder.decode(6, "")) + this.timestamp + ConfigurationProcessor.decodeText(70, 5, (seed = ConfigurationProcessor.getSeed()) * 3 % seed == 0 ? "" : ViewCollections$1.b(111, 48, "")) + this.uptime + ConfigurationProcessor.decodeText(103, 5, (seed = ConfigurationProcessor.getSeed()) * 4 % seed != 0 ? MessageUtils.decode(55, "") : "") + this.payloadSet + "";
    }




    /**
     * Boxed fields let null mean unset, so build can tell which values were never given.
     */
    public static final class Builder extends CountReading.Snapshot.Builder
    {
        public Long timestamp;
        public Long uptime;
        public Set<CountReading.Entry> payloadSet;


        public final PersistedEvent build() {
            String string = "";
            int seed;
            // Collects the names of all unset properties.
            if (this.timestamp == null) {
                final StringBuilder builder = new StringBuilder("");
                string = NameResolver.appendTo(37, 2, (seed = ConfigurationProcessor.getSeed()) * 4 % seed == 0 ? "" : ConfigurationProcessor.decodeText(47, 101, ""), builder);
            }
            if (this.uptime == null) {
                // The uptime and set checks build on the text from earlier checks, so one message
                // can name several missing fields.
                final StringBuilder builder = TextUtils2.valueOf(string);
                string = NameResolver.appendTo(59, 1, (seed = ConfigurationProcessor.getSeed()) * 3 % seed != 0 ? ConfigurationProcessor.decodeText(69, 31, "") : "", builder);
            }
            if (this.payloadSet == null) {
                final StringBuilder builder = TextUtils2.valueOf(string);
                string = NameResolver.appendTo(8, 5, (seed = ConfigurationProcessor.getSeed()) * 2 % seed == 0 ? "" : ButterKnife$1.b(31, ""), builder);
            }
            // Non-empty text means at least one field is unset, and no instance is created.
            if (!string.isEmpty()) {
                final StringBuilder builder = new StringBuilder();
                throw new IllegalStateException(TextJoiner.join(124, 3, (seed = ConfigurationProcessor.getSeed()) * 4 % seed != 0 ? CommonUtils.transformChars(52, 27, "") : "", builder, string));
            }
            // Unboxing is safe here because every null case threw above.
            return new PersistedEvent(this.timestamp, this.uptime, this.payloadSet);
        }

        /**
         * Rejects null at once rather than at build time, and returns the builder for chaining.
         */
        public final PersistedEvent.Builder payloadSet(final Set<CountReading.Entry> payloadSet) {
            if (payloadSet == null) {
                int seed;
                throw new NullPointerException(StringTable.decode(3, (seed = StringTable.seed()) * 4 % seed != 0 ? o_2.B(6, 41, "") : ""));
            }
            this.payloadSet = payloadSet;
            return this;
        }
    }
}
