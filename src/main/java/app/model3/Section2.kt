/*
 * Models a titled block with an optional subtitle and summary and an ordered list of Record4
 * sections as a serializable value type. equals and hashCode cover all four properties in
 * declaration order. toString writes the same properties between decoded text pieces and closes
 * with a brace.
 */
package app.model3

import androidx.biometric.r0_2
import androidx.biometric.s0_2
import butterknife.`ButterKnife$1`
import app.core.CommonUtils
import app.core.ConfigurationProcessor
import kotlinx.serialization.Serializable
import text.Strings2
import unnamed.TextDecoder

@Serializable
public class Section2(
    @JvmField public val title: String = "",
    @JvmField public val subtitle: String? = null,
    @JvmField public val summary: String? = null,
    @JvmField public val sections: List<Record4> = emptyList(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Section2) return false
        
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (summary != other.summary) return false
        // The sections list is compared last and element by element in order, so the full walk
        // happens only after the cheaper string fields have matched.
        if (sections != other.sections) return false
        
        return true
    }

    override fun hashCode(): Int {
        // For a default instance the hash is 1: the empty title and the null subtitle and summary
        // give 0, and the empty sections list hashes to 1.
        var result = title.hashCode() * 31
        result = (result + (subtitle?.hashCode() ?: 0)) * 31
        result = (result + (summary?.hashCode() ?: 0)) * 31
        return sections.hashCode() + result
    }

    override fun toString(): String {
        // The text pieces are decoded at runtime from seeded lookups.
        return StringBuilder().apply {
            var seed = ConfigurationProcessor.getSeed()
            append(ConfigurationProcessor.decodeText(24, 1, if (seed * 5 % seed != 0) Strings2.wrapText(73, 66, "") else ""))
            // Only the title goes through s0_2.s; subtitle and summary are appended as they are,
            // each followed by a double-quote character.
            append(s0_2.s(title))
            seed = ConfigurationProcessor.getSeed()
            append(ConfigurationProcessor.decodeText(37, 5, if (seed * 2 % seed == 0) "" else r0_2.A(31, 3, "")))
            append(
                if (subtitle == null) {
                    seed = ConfigurationProcessor.getSeed()
                    ConfigurationProcessor.decodeText(91, 4, if (seed * 3 % seed == 0) "" else CommonUtils.transformChars(117, 42, ""))
                } else {
                    "" + subtitle + '"'
                }
            )
            seed = ConfigurationProcessor.getSeed()
            append(ConfigurationProcessor.decodeText(20, 3, if (seed * 3 % seed == 0) "" else `ButterKnife$1`.b(90, "")))
            append(
                if (summary == null) {
                    seed = ConfigurationProcessor.getSeed()
                    ConfigurationProcessor.decodeText(114, 4, if (seed * 5 % seed != 0) ConfigurationProcessor.decodeText(93, 56, "") else "")
                } else {
                    "" + summary + '"'
                }
            )
            seed = ConfigurationProcessor.getSeed()
            append(ConfigurationProcessor.decodeText(54, 4, if (seed * 5 % seed == 0) "" else TextDecoder.decode(105, "")))
            // The sections are shown through the list's toString, which calls each Record4's
            // toString.
            append(sections)
            append('}')
        }.toString()
    }
}
