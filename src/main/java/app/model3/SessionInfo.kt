/*
 * Serializable session record of four strings and an element list. Its toString writes each field
 * in declaration order, each one after text from Strings2.decode. The strings go through s0_2.s
 * while items is appended through List.toString, and IntMath.appendAndBuild takes the finished
 * builder and produces the returned string.
 */
package app.model3

import androidx.appcompat.widget.o_2
import androidx.biometric.s0_2
import app.core.ConfigurationProcessor
import immutable.trie.IntMath
import kotlinx.serialization.Serializable
import strings.Strings2
import unnamed.MessageUtils
import unnamed.StringDecoder

/**
 * All five fields have defaults, so any of them may be absent from serialized input.
 */
@Serializable
data class SessionInfo(
    @JvmField val title: String = "",
    @JvmField val author: String = "",
    @JvmField val source: String = "",
    @JvmField val items: List<XmlElement> = emptyList(),
    @JvmField val summary: String = ""
) {
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = Strings2.seed()
        builder.append(Strings2.decode(105, 4, if (seed * 3 % seed == 0) "" else o_2.B(35, 94, "")))
            .append(s0_2.s(title))
        val seed1 = Strings2.seed()
        builder.append(Strings2.decode(51, 5, if (seed1 * 3 % seed1 != 0) ConfigurationProcessor.decode(29, 69, "") else ""))
            .append(s0_2.s(author))
        val seed2 = Strings2.seed()
        builder.append(Strings2.decode(102, 1, if (seed2 * 3 % seed2 != 0) ConfigurationProcessor.decode(102, 89, "") else ""))
            .append(s0_2.s(source))
        val seed3 = Strings2.seed()
        builder.append(Strings2.decode(76, 3, if (seed3 * 5 % seed3 == 0) "" else StringDecoder.decode(32, "")))
            .append(items)
        val seed4 = Strings2.seed()
        builder.append(Strings2.decode(5, 2, if (seed4 * 2 % seed4 != 0) MessageUtils.decode(28, "") else ""))
            .append(s0_2.s(summary))
        val seed5 = Strings2.seed()
        // No closing character is appended here; the builder is handed over right after summary,
        // and IntMath.appendAndBuild supplies the result.
        return IntMath.appendAndBuild(35, 3, if (seed5 * 3 % seed5 == 0) "" else MessageUtils.decode(10, ""), builder)
    }
}
