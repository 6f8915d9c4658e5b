package app.route;

import schema.SchemaWriter;

import java.util.ArrayList;
import java.util.List;

import unnamed.HashUtil;

/**
 * Keyed entry whose hash is built from its suffix, separator and prefix.
 */
public final class DataKey {
    public final List<SchemaWriter> items;
    public final char separator;
    public final double weight;
    public final String prefix;
    public final String suffix;

    public DataKey(ArrayList items, char separator, double weight, String prefix, String suffix) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public final int hashCode() {
        return computeHash(this.suffix, this.separator, this.prefix);
    }

    public static int computeHash(String fi, char c, String r) {
        return HashUtil.hash(fi, (c + 0) * 31, 31) + r.hashCode();
    }
}
