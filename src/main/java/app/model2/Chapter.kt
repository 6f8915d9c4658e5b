package app.model2

import androidx.biometric.s0_2
import codec.StringCodec
import kotlinx.serialization.Serializable
import text.Builders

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
        return Builders.appendWithSuffix(builder, pages, '}')
    }
}
