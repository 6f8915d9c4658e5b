/*
 * Holds a serializable catalog entry with a priority, four text fields and a list of IndexedLabel
 * items, and renders it as text. toString writes a decoded label fragment before each field in a
 * fixed order and passes each text field through s0_2.s. Unlike Annotation2, it returns the
 * builder's content directly, with no final decoding step.
 */
package app.model3

import androidx.appcompat.widget.o_2
import androidx.biometric.s0_2

import app.core.CommonUtils
import app.core.ConfigurationProcessor
import template.StringTable

import unnamed.MessageUtils

import kotlinx.serialization.Serializable

@Serializable
data class Catalog4(
    @JvmField val priority: Int = 0,
    @JvmField val name: String = "",
    @JvmField val label: String = "",
    @JvmField val path: String = "",
    @JvmField val type: String = "",
    @JvmField val items: List<IndexedLabel> = emptyList()
) {
    override fun toString(): String {
        // Field labels are decoded at run time; the seed only selects the argument passed to the decoder.
        val result = StringBuilder().apply {
            var seed = MessageUtils.seed()
            // priority is appended as its decimal digits, so the default 0 appears as 0.
            append(MessageUtils.decode(1, if (seed * 5 % seed == 0) "" else StringTable.decode(7, ""))).append(priority)
            seed = MessageUtils.seed()
            append(MessageUtils.decode(2, if (seed * 2 % seed != 0) CommonUtils.decode(3, 82, "") else ""))
            append(s0_2.s(name))
            seed = MessageUtils.seed()
            append(MessageUtils.decode(2, if (seed * 3 % seed == 0) "" else o_2.B(58, 20, "")))
            append(s0_2.s(label))
            seed = MessageUtils.seed()
            append(MessageUtils.decode(4, if (seed * 2 % seed != 0) MessageUtils.decode(1, "") else ""))
            append(s0_2.s(path))
            seed = MessageUtils.seed()
            append(MessageUtils.decode(1, if (seed * 4 % seed == 0) "" else ConfigurationProcessor.decode(12, 123, "")))
            append(s0_2.s(type))
            seed = MessageUtils.seed()
            append(MessageUtils.decode(2, if (seed * 4 % seed != 0) CommonUtils.decode(65, 30, "") else ""))
            // The list is appended through its own toString, which puts each IndexedLabel's text
            // inside square brackets, separated by a comma and space; an empty list appears as [].
            append(items)
            // The closing brace is the only fragment written as a plain literal rather than
            // decoded.
            append('}')
        }
        return result.toString()
    }
}
