/*
 * Holds an immutable tree node value made of a name, an optional label, a RuleConstants of label
 * items, an optional parent node and a count. The nested Builder requires name, items and count,
 * and leaves label and parent null when they are unset. equals and hashCode treat label and parent
 * as nullable and compare against any ActionResult.Node through its accessors. Because parent is
 * itself a Node, both methods walk up the chain of ancestors.
 */
package app.model5;

import android.support.v4.media.a_2;
import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.core.TextFormatter;
import app.template.StringTable;
import app.text.Strings2;
import butterknife.ViewCollections$1;
import immutable.trie.IntMath;
import report.Report.Session.Event.ActionResult;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

/**
 * {@code ActionResult} node.
 */
public final class ContentNode extends ActionResult.Node {

    public final String name;
    public final String label;
    public final RuleConstants<ActionResult.Label.Item> items;
    /**
     * A null parent marks a root node. Equality and hashing recurse through this field, so their
     * cost grows with the depth of the ancestor chain.
     */
    public final ActionResult.Node parent;
    public final int count;

    /**
     * Does no checks. name and items must be non-null because equals and hashCode call them
     * directly, while label and parent may be null.
     */
    public ContentNode(final String name, final String label, final RuleConstants<ActionResult.Label.Item> items, final ActionResult.Node parent, final int count) {
        this.name = name;
        this.label = label;
        this.items = items;
        this.parent = parent;
        this.count = count;
    }

    // Always fails; instances are made through the other constructor.
    public ContentNode() {
        throw null;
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
    public RuleConstants<ActionResult.Label.Item> items() {
        return items;
    }

    @Override
    public ActionResult.Node parent() {
        return parent;
    }

    @Override
    public int count() {
        return count;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Accepts any ActionResult.Node, so a ContentNode can equal another Node implementation
        // that holds the same values.
        if (!(object instanceof ActionResult.Node)) {
            return false;
        }
        ActionResult.Node that = (ActionResult.Node) object;
        // label and parent are compared null-safely: two null parents match on that field, while
        // one null and one non-null do not.
        return this.name.equals(that.name())
                && (this.label == null ? that.label() == null : this.label.equals(that.label()))
                && this.items.equals(that.items())
                && (this.parent == null ? that.parent() == null : this.parent.equals(that.parent()))
                && this.count == that.count();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        int hash = 1;
        hash *= 1000003;
        hash ^= name.hashCode();
        hash *= 1000003;
        // A null label or parent contributes 0, which matches the null-safe comparison in equals.
        hash ^= (label == null ? 0 : label.hashCode());
        hash *= 1000003;
        hash ^= items.hashCode();
        hash *= 1000003;
        // For a parent that is a ContentNode, this call recurses up the chain; a root node
        // contributes 0 here.
        hash ^= (parent == null ? 0 : parent.hashCode());
        hash *= 1000003;
        // count is already an int, so it is XORed in without folding.
        hash ^= count;
        return hash;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Builds five segments in field order, each made of helper-produced text followed by the
        // field value; StringBuilder appends a null label or parent as the text null.
        int seed = ConfigurationProcessor.getSeed();
        stringBuilder.append(ConfigurationProcessor.decodeText(16, 2, seed * 2 % seed == 0 ? "" : Strings2.decodeText(25, 110, "")))
                .append(name);
        seed = ConfigurationProcessor.getSeed();
        stringBuilder.append(ConfigurationProcessor.decodeText(102, 3, seed * 2 % seed == 0 ? "" : Strings2.decodeText(87, 33, "")))
                .append(label);
        seed = ConfigurationProcessor.getSeed();
        stringBuilder.append(ConfigurationProcessor.decodeText(101, 2, seed * 4 % seed == 0 ? "" : StringTable.decodeText(68, "")))
                .append(items);
        seed = ConfigurationProcessor.getSeed();
        stringBuilder.append(ConfigurationProcessor.decodeText(110, 3, seed * 4 % seed != 0 ? o_2.B(93, 64, "") : ""))
                .append(parent);
        seed = ConfigurationProcessor.getSeed();
        return IntMath.appendInt(stringBuilder.append(ConfigurationProcessor.decodeText(64, 4,
                seed * 3 % seed == 0 ? "" : CommonUtils.transformChars(93, 101, ""))), count, "");
    }

    /**
     * {@code Node} builder static inner class.
     */
    public static final class Builder extends ActionResult.Node.NodeBuilder {

        /**
         * Only name and items have checking setters. label, parent and count are public fields
         * assigned directly, and count is boxed so that null means unset.
         */
        public String name;
        public String label;
        public RuleConstants<ActionResult.Label.Item> items;
        public ActionResult.Node parent;
        public Integer count;

        /**
         * Sets the {@code name} and returns a reference to this Builder enabling method chaining.
         *
         * @param name the {@code name} to set
         * @return a reference to this Builder
         */
        public Builder setName(final String name) {
            // Fails fast on null with NullPointerException rather than waiting for build.
            if (name == null) {
                int seed = StringDecoder.getDefaultSeed();
                throw new NullPointerException(StringDecoder.decode(5, seed * 3 % seed != 0 ? ConfigurationProcessor.decodeText(82, 125, "") : ""));
            }
            this.name = name;
            return this;
        }

        /**
         * Sets the {@code items} and returns a reference to this Builder enabling method chaining.
         *
         * @param items the {@code items} to set
         * @return a reference to this Builder
         */
        public Builder setItems(final RuleConstants<ActionResult.Label.Item> items) {
            if (items == null) {
                int seed = CommonUtils.getSeedValue();
                throw new NullPointerException(CommonUtils.transformChars(2, 51, seed * 3 % seed != 0 ? o_2.B(19, 19, "") : ""));
            }
            this.items = items;
            return this;
        }

        /**
         * Returns a {@code Node} built from the parameters previously set.
         *
         * @return a {@code Node} built with parameters of this {@code Node.Builder}
         */
        public ContentNode build() {
            // Checks name, items and count in that order, chaining each marker onto the text
            // collected so far. label and parent are not checked because the node allows them to
            // be null.
            String missing = "";
            if (this.name == null) {
                StringBuilder builder = new StringBuilder("");
                int seed = r0_2.z();
                missing = TextFormatter.appendText(65, 1, seed * 4 % seed != 0 ? CommonUtils.transformChars(75, 96, "") : "", builder);
            }
            if (this.items == null) {
                StringBuilder builder = TextUtils2.newBuilder(missing);
                int seed = r0_2.z();
                missing = TextFormatter.appendText(30, 5, seed * 4 % seed != 0 ? ViewCollections$1.b(7, 85, "") : "", builder);
            }
            if (this.count == null) {
                StringBuilder builder = TextUtils2.newBuilder(missing);
                int seed = r0_2.z();
                missing = TextFormatter.appendText(88, 5, seed * 3 % seed == 0 ? "" : ConfigurationProcessor.decodeText(71, 121, ""), builder);
            }
            // Text can only become non-empty inside one of the null branches above, so non-empty
            // text means at least one required field was unset; a single exception covers them
            // all.
            if (!missing.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                int seed = r0_2.z();
                throw new IllegalStateException(a_2.a(70, 1, seed * 3 % seed != 0 ? StringDecoder.decode(53, "") : "", builder, missing));
            }
            // Unboxes count into the primitive field; the null check above is what keeps a null
            // from reaching this call.
            return new ContentNode(
                    this.name, this.label, this.items, this.parent, this.count);
        }

    }
}
