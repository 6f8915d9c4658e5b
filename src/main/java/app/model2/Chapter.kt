/*
 * Serializable chapter with a title and its pages, both defaulting to empty, plus a hand-built
 * toString.
 */
package app.model2

import androidx.biometric.s0_2
import codec.StringCodec
import kotlinx.serialization.Serializable
import unnamed.HashUtil

@Serializable
data class Chapter(
    val title : String = "",
    val pages : List<Page> = emptyList(),
) {
    override fun toString() : String {
        val builder = StringBuilder()
            .append(StringCodec.decode(3, 126, ""))
            .append(s0_2.s(title))
            .append(StringCodec.decode(5, 102, ""))
        // The title is wrapped by s0_2.s between two decoded pieces, then the page list is handed
        // to HashUtil with '}'.
        return HashUtil.appendWithSuffix(builder, pages, '}')
    }
}
