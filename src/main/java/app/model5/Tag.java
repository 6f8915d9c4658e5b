/*
 * Holds an immutable label made of a name, a count and a RuleConstants of items, all three
 * required. The nested Builder checks name for null in its setter and has count and items assigned
 * as public fields. At build it collects a marker for each unset field before throwing a single
 * IllegalStateException. equals accepts any ActionResult.Label with equal accessor values, and
 * hashCode mixes the same three fields.
 */
package app.model5;

import androidx.appcompat.widget.o_2;
import app.core.TextFormatter;
import app.graphics.DisplayStrings;
import app.template.StringTable;
import butterknife.ButterKnife$1;
import report.Report.Session.Event.ActionResult;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

/**
 * {@code ActionResult} label.
 */
public final class Tag extends ActionResult.Label {

    public final String name;
    public final int count;
    public final RuleConstants<Item> items;

    /**
     * Does no checks. name and items must be non-null because equals and hashCode call methods on
     * them.
     */
    public Tag(final String name, final int count, final RuleConstants<Item> items) {
        this.name = name;
        this.count = count;
        this.items = items;
    }

    // Always fails; instances are made through the other constructor.
    public Tag() {
        throw null;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public int count() {
        return count;
    }

    @Override
    public RuleConstants<Item> items() {
        return items;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ActionResult.Label)) {
            return false;
        }
        ActionResult.Label that = (ActionResult.Label) object;
        // The items comparison is whatever RuleConstants.equals defines, so two labels match only
        // if that comparison does.
        return this.name.equals(that.name())
                && this.count == that.count()
                && this.items.equals(that.items());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Each field is mixed in after a multiply by 1000003, and count needs no folding because
        // it is already an int. For example, a name hash h and count 2 give ((1 * 1000003 ^ h) *
        // 1000003) ^ 2 before items is mixed in.
        int hash = 1;
        hash *= 1000003;
        hash ^= name.hashCode();
        hash *= 1000003;
        hash ^= count;
        hash *= 1000003;
        hash ^= items.hashCode();
        return hash;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Appends name, count and items in order, each after text from o_2.B whose argument is
        // picked by a test on a seed from o_2.A().
        int seed = o_2.A();
        stringBuilder.append(o_2.B(5, 32, seed * 2 % seed != 0 ? StringDecoder.decode(64, "") : ""))
                .append(name);
        seed = o_2.A();
        stringBuilder.append(o_2.B(6, 45, seed * 3 % seed == 0 ? "" : o_2.B(88, 48, "")))
                .append(count);
        seed = o_2.A();
        stringBuilder.append(o_2.B(5, 109, seed * 3 % seed != 0 ? o_2.B(60, 124, "") : ""))
                .append(items).append("");
        return stringBuilder.toString();
    }

    /**
     * {@code Label} builder static inner class.
     */
    public static final class Builder extends ActionResult.Label.LabelBuilder {

        public String name;
        /**
         * count and items have no setters and are assigned directly; count is boxed so that null
         * can mean unset.
         */
        public Integer count;
        public RuleConstants<Item> items;

        /**
         * Sets the {@code name} and returns a reference to this Builder enabling method chaining.
         *
         * @param name the {@code name} to set
         * @return a reference to this Builder
         */
        public Builder setName(final String name) {
            if (name == null) {
                int seed = ButterKnife$1.a();
                throw new NullPointerException(ButterKnife$1.b(5, seed * 3 % seed != 0 ? StringDecoder.decode(101, "") : ""));
            }
            this.name = name;
            return this;
        }

        /**
         * Returns a {@code Label} built from the parameters previously set.
         *
         * @return a {@code Label} built with parameters of this {@code Label.Builder}
         */
        public Tag build() {
            // Every field of Tag is required, so all three are checked, each extending the
            // collected text through TextUtils2.newBuilder.
            String missing = "";
            if (this.name == null) {
                StringBuilder builder = new StringBuilder("");
                int seed = StringTable.getSeed();
                missing = TextFormatter.appendDecoded(2, seed * 4 % seed != 0 ? o_2.B(51, 116, "") : "", builder);
            }
            if (this.count == null) {
                StringBuilder builder = TextUtils2.newBuilder(missing);
                int seed = StringTable.getSeed();
                missing = TextFormatter.appendDecoded(1, seed * 2 % seed == 0 ? "" : StringDecoder.decode(87, ""), builder);
            }
            if (this.items == null) {
                StringBuilder builder = TextUtils2.newBuilder(missing);
                int seed = StringTable.getSeed();
                missing = TextFormatter.appendDecoded(5, seed * 4 % seed != 0 ? StringDecoder.decode(123, "") : "", builder);
            }
            // Throws once for all unset fields rather than stopping at the first.
            if (!missing.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                int seed = StringTable.getSeed();
                throw new IllegalStateException(DisplayStrings.appendPair(3, seed * 4 % seed == 0 ? "" : ButterKnife$1.b(8, ""), builder, missing));
            }
            // Unboxes count; the null check above is what keeps a null from reaching this call.
            return new Tag(
                    this.name, this.count, this.items);
        }

    }
}
