/*
 * Holds a string key and value pair, exposing it as a two-entry map, with equality and hashing
 * built from both fields. Its text form is the key and value between decoded labels.
 */
package app.model7

import androidx.appcompat.widget.o_2
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import app.core.ConfigurationProcessor
import text.TextTable
import unnamed.HashUtil
import unnamed.StringDecoder

data class KeyValue(
    val key: String,
    val value: String) {

    /**
     * Maps one decoded label to value and another to key; if both labels decode to the same
     * string, the later key entry replaces the first.
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            `ViewCollections$1`.b(
                2,
                110,
                `ViewCollections$1`.a().let { if (it * 5 % it == 0) "" else `ButterKnife$1`.b(13, "") }
            ) to value,
            `ViewCollections$1`.b(
                3,
                6,
                `ViewCollections$1`.a().let { if (it * 2 % it == 0) "" else StringDecoder.decode(113, "") }
            ) to key
        )
    }

    /**
     * Two pairs are equal only when both key and value match, which keeps equals in step with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyValue) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Combines the two field hashes with the multiplier 31, so equal pairs always give equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    /**
     * Appends a decoded prefix, the key and a decoded separator, then hands the builder, value and
     * ')' to HashUtil.appendAndClose and returns its result.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(
            o_2.B(
                3,
                18,
                o_2.A().let { if (it * 3 % it != 0) ConfigurationProcessor.decodeText(80, 61, "") else "" }
            )
        ).append(key)
        builder.append(
            o_2.B(
                1,
                61,
                o_2.A().let { if (it * 3 % it != 0) TextTable.decode(95, "") else "" }
            )
        )
        return HashUtil.appendAndClose(builder, value, ')')
    }
}
