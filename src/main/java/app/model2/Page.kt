/*
 * Serializable page with a required url and label and three optional texts, whose toString appends
 * each field in declaration order between decoded separator pieces.
 */
package app.model2

import androidx.biometric.s0_2
import com.google.android.gms.internal.clearcut.p0_2
import kotlinx.serialization.Serializable
import unnamed.BuilderUtils
import unnamed.ShortCodec

@Serializable
data class Page(
    val url : String = "",
    val label : String = "",
    val caption : String? = null,
    val text : String? = null,
    val footnote : String? = null,
) {
    override fun toString() : String {
        // Nullable fields are quoted only when present.
        val builder = StringBuilder()
            .append(ShortCodec.decode(4, ""))
            .append(s0_2.s(url))
            .append(ShortCodec.decode(5, ""))
            .append(s0_2.s(label))
            .append(ShortCodec.decode(3, ""))
            .append(if (caption == null) ShortCodec.decode(4, "") else p0_2.d(caption, StringBuilder(""), '"'))
            .append(ShortCodec.decode(2, ""))
            .append(if (text == null) ShortCodec.decode(3, "") else p0_2.d(text, StringBuilder(""), '"'))
            .append(ShortCodec.decode(2, ""))
        // The footnote is kept out of the chain and handed with '}' to BuilderUtils.finish, which
        // returns the result.
        val last = if (footnote == null) ShortCodec.decode(2, "") else p0_2.d(footnote, StringBuilder(""), '"')
        return BuilderUtils.finish(builder, last, '}')
    }
}
