/*
 * Holds a name and a map from string keys to lists of strings, with lookup by key and with
 * equality, hashing and text output based on both fields.
 */
package app.config7

import androidx.appcompat.widget.o_2
import butterknife.`ViewCollections$1`
import text.Strings2

class ConfigEntry(val name: String, val values: HashMap<String, List<String>>) {
    /**
     * Returns null when the key is absent, which lets callers write entry[key] and check for null.
     */
    operator fun get(key: String): List<String>? {
        return values[key]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ConfigEntry) {
            return false
        }

        if (name != other.name) {
            return false
        }

        // Map equality compares entries and ignores insertion order.
        return values == other.values
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Uses the same two fields as equals, so equal entries get equal hashes.
        result = 31 * result + values.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val seed = o_2.A()
        val builder1 = builder.append(
            o_2.B(2, 10, if (seed * 5 % seed == 0) "" else Strings2.decode(50, 42, ""))
        ).append(name)
        val seed1 = o_2.A()
        return builder1.append(
            o_2.B(4, 113, if (seed1 * 2 % seed1 != 0) `ViewCollections$1`.b(75, 112, "") else "")
        ).append(values).append(')').toString()
    }
}
