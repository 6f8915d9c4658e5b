/*
 * Holds an immutable link value made of a name, a label and a size, built through the nested
 * Builder. The Builder rejects a null name or label in its setters and refuses to build until all
 * three values are set. Equality and hashing read the other side through accessors, so an
 * Attachment equals any ActionResult.Link with the same three values. toString joins
 * helper-produced text segments with the field values in name, label, size order.
 */
package app.model5;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import app.core.TextFormatter;
import app.graphics.DisplayStrings;
import app.template.StringTable;
import app.text.Strings2;
import butterknife.ViewCollections$1;
import report.Report.Session.Event.ActionResult;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

/**
 * {@code ActionResult} link.
 */
public final class Attachment extends ActionResult.Link {

    /**
     * Must be non-null, as must label: equals and hashCode call methods on both directly, and the
     * constructor does no checks, so a null passed here would throw NullPointerException there.
     */
    public final String name;
    public final String label;
    public final long size;

    public Attachment(final String name, final String label, final long size) {
        this.name = name;
        this.label = label;
        this.size = size;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String label() {
        return label;
    }

    @Override
    public long size() {
        return size;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Accepts any ActionResult.Link, not only Attachment, and compares through the accessors,
        // so two different Link implementations holding equal values compare equal.
        if (!(object instanceof ActionResult.Link)) {
            return false;
        }
        ActionResult.Link that = (ActionResult.Link) object;
        return this.name.equals(that.name())
                && this.label.equals(that.label())
                && this.size == that.size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Multiplies by the prime 1000003 before mixing in each field, so field order changes the
        // result; equal name, label and size always give equal hashes here.
        int hash = 1;
        hash *= 1000003;
        hash ^= name.hashCode();
        hash *= 1000003;
        hash ^= label.hashCode();
        hash *= 1000003;
        // Folds the high 32 bits of size into the low ones, and the compound assignment keeps only
        // the low 32 bits of the result. For example, size 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, so 3 is XORed in.
        hash ^= (size ^ (size >>> 32));
        return hash;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each segment appends text from ViewCollections$1.b, whose argument is picked by a test
        // on a seed from ViewCollections$1.a(), and then appends the field value.
        int seed = ViewCollections$1.a();
        stringBuilder.append(ViewCollections$1.b(3, 72, seed * 2 % seed == 0 ? "" : StringTable.decodeText(103, "")))
                .append(name);
        seed = ViewCollections$1.a();
        stringBuilder.append(ViewCollections$1.b(5, 21, seed * 3 % seed == 0 ? "" : o_2.B(122, 123, "")))
                .append(label);
        seed = ViewCollections$1.a();
        stringBuilder.append(ViewCollections$1.b(5, 117, seed * 3 % seed != 0 ? o_2.B(90, 69, "") : ""))
                .append(size).append("");
        return stringBuilder.toString();
    }

    /**
     * {@code Link} builder static inner class.
     */
    public static final class Builder extends ActionResult.Link.LinkBuilder {

        public String name;
        public String label;
        /**
         * Boxed so that null can mean not yet set; build treats a null as missing.
         */
        public Long size;

        /**
         * Sets the {@code name} and returns a reference to this Builder enabling method chaining.
         *
         * @param name the {@code name} to set
         * @return a reference to this Builder
         */
        public Builder setName(final String name) {
            // Rejects null at once with NullPointerException, so a bad name is reported at the
            // call that supplied it rather than later at build.
            if (name == null) {
                int seed = StringDecoder.getDefaultSeed();
                throw new NullPointerException(StringDecoder.decode(5, seed * 4 % seed == 0 ? "" : Strings2.decodeText(7, 63, "")));
            }
            this.name = name;
            return this;
        }

        /**
         * Sets the {@code label} and returns a reference to this Builder enabling method chaining.
         *
         * @param label the {@code label} to set
         * @return a reference to this Builder
         */
        public Builder setLabel(final String label) {
            if (label == null) {
                int seed = Strings2.getSeed();
                throw new NullPointerException(Strings2.decodeText(70, 3, seed * 3 % seed != 0 ? Strings2.decodeText(98, 119, "") : ""));
            }
            this.label = label;
            return this;
        }

        /**
         * Returns a {@code Link} built from the parameters previously set.
         *
         * @return a {@code Link} built with parameters of this {@code Link.Builder}
         */
        public Attachment build() {
            // Collects a marker for each unset field into missing, each step extending the text
            // gathered so far through TextUtils2.newBuilder, then throws a single
            // IllegalStateException covering all the checks.
            String missing = "";
            if (this.name == null) {
                StringBuilder builder = new StringBuilder("");
                int seed = StringTable.getSeed();
                missing = TextFormatter.appendDecoded(3, seed * 4 % seed != 0 ? Strings2.decodeText(23, 24, "") : "", builder);
            }
            if (this.label == null) {
                StringBuilder builder = TextUtils2.newBuilder(missing);
                int seed = StringTable.getSeed();
                missing = TextFormatter.appendDecoded(5, seed * 4 % seed != 0 ? r0_2.A(119, 89, "") : "", builder);
            }
            if (this.size == null) {
                StringBuilder builder = TextUtils2.newBuilder(missing);
                int seed = StringTable.getSeed();
                missing = TextFormatter.appendDecoded(5, seed * 5 % seed == 0 ? "" : Strings2.decodeText(16, 102, ""), builder);
            }
            if (!missing.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                int seed = StringTable.getSeed();
                throw new IllegalStateException(DisplayStrings.appendPair(2, seed * 4 % seed != 0 ? Strings2.decodeText(5, 67, "") : "", builder, missing));
            }
            // Unboxes size into the primitive field; the checks above are what keep a null from
            // reaching this call.
            return new Attachment(
                    this.name, this.label, this.size);
        }

    }
}
