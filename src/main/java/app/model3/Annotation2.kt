/*
 * Holds a serializable key, optional value and hint, and a tag list, and renders them as text.
 * toString alternates decoded label fragments with the fields in a fixed order (key, value, hint,
 * tags), so reordering the appends changes the output layout. The filled builder is then passed to
 * NameResolver.appendDecoded with one more fragment, and that call's return value is the string
 * returned.
 */
package app.model3

import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import androidx.biometric.s0_2

import butterknife.`ButterKnife$1`

import codec.StringCodec
import app.core.ConfigurationProcessor

import unnamed.MessageUtils
import unnamed.NameResolver

import kotlinx.serialization.Serializable

@Serializable
data class Annotation2(
    @JvmField val key: String = "",
    @JvmField val value: String? = null,
    @JvmField val hint: String? = null,
    @JvmField val tags: List<String> = emptyList()
) {
    override fun toString(): String {
        // Field labels are decoded at run time; the seed only selects the argument passed to the decoder.
        val result = StringBuilder().apply {
            var seed = ConfigurationProcessor.seed()
            append(ConfigurationProcessor.decode(79, 2, if (seed * 3 % seed != 0) o_2.B(18, 94, "") else ""))
            append(s0_2.s(key))
            seed = ConfigurationProcessor.seed()
            append(ConfigurationProcessor.decode(93, 2, if (seed * 3 % seed != 0) `ButterKnife$1`.b(39, "") else ""))
            if (value == null) {
                seed = ConfigurationProcessor.seed()
                append(ConfigurationProcessor.decode(28, 5, if (seed * 4 % seed == 0) "" else StringCodec.decode(115, 124, "")))
            } else '"'.also {
                append(value)
            }.also {
                append(it)
            }
            seed = ConfigurationProcessor.seed()
            append(ConfigurationProcessor.decode(21, 5, if (seed * 3 % seed == 0) "" else r0_2.A(3, 95, "")))
            if (hint == null) {
                seed = ConfigurationProcessor.seed()
                append(ConfigurationProcessor.decode(72, 6, if (seed * 4 % seed != 0) StringCodec.decode(110, 124, "") else ""))
            } else '"'.also {
                append(hint)
            }.also {
                append(it)
            }
            seed = ConfigurationProcessor.seed()
            append(ConfigurationProcessor.decode(122, 4, if (seed * 4 % seed != 0) ConfigurationProcessor.decode(125, 63, "") else ""))
            // Each tag goes through s0_2.s, and the results are joined with the default
            // comma-and-space separator: tags a and b give the two mapped strings with a comma and
            // space between them, and an empty list adds nothing.
            tags
                .map {
                    s0_2.s(it)
                }
                .joinTo(this, prefix = "", postfix = "")
        }
        val seed = ConfigurationProcessor.seed()
        return NameResolver.appendDecoded(59, 4, if (seed * 3 % seed != 0) MessageUtils.decode(6, "") else "", result)
    }
}
