/*
 * Serializable record of a title, a string map and two lists, with a toString that assembles them
 * in field order after pieces of text from Strings2.decode.
 */
package app.model3

import androidx.biometric.s0_2
import app.core.ConfigurationProcessor
import app.template.StringTable
import butterknife.`ViewCollections$1`
import kotlinx.serialization.Serializable
import strings.Strings2
import text.StringUtils2
import unnamed.StringDecoder

/**
 * Every field has a default, so input that lacks any of them still decodes, to an empty title, map
 * or list.
 */
@Serializable
data class Document(
    @JvmField val title: String = "",
    @JvmField val attributes: Map<String, String> = emptyMap(),
    @JvmField val links: List<ParamSection> = emptyList(),
    @JvmField val tags: List<LabeledMap> = emptyList()
) {
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = Strings2.seed()
        builder.append(Strings2.decode(75, 4, if (seed * 4 % seed == 0) "" else StringTable.decode(20, "")))
            .append(s0_2.s(title))
        val seed1 = Strings2.seed()
        builder.append(Strings2.decode(109, 2, if (seed1 * 4 % seed1 != 0) ConfigurationProcessor.decode(22, 117, "") else ""))
        // Each map entry becomes its key, a decoded separator, its value and a closing double
        // quote. The pieces are joined with no separator, so two entries run straight on, and an
        // empty map adds nothing.
        val entries = attributes.entries.map { entry ->
            val entrySeed = Strings2.seed()
            StringBuilder().append(s0_2.s(entry.key))
                .append(Strings2.decode(125, 1, if (entrySeed * 5 % entrySeed == 0) "" else StringDecoder.decode(51, "")))
                .append(s0_2.s(entry.value))
                .append('"')
                .toString()
        }
        builder.append(entries.joinToString(""))
        val seed2 = Strings2.seed()
        // links is appended through List.toString, while tags is passed with '}' to
        // StringUtils2.appendAndClose, whose result is returned.
        builder.append(Strings2.decode(39, 4, if (seed2 * 3 % seed2 != 0) `ViewCollections$1`.b(71, 100, "") else ""))
            .append(links)
        val seed3 = Strings2.seed()
        return StringUtils2.appendAndClose(
            builder.append(Strings2.decode(12, 4, if (seed3 * 3 % seed3 != 0) StringTable.decode(55, "") else "")),
            tags, '}'
        )
    }
}
