package app.model2

import androidx.biometric.r0_2
import androidx.biometric.s0_2
import kotlinx.serialization.Serializable
import text.Builders

@Serializable
data class Section(
    val title : String = "",
    val chapters : List<Chapter> = emptyList(),
) {
    override fun toString() : String {
        val builder = StringBuilder()
            .append(r0_2.A(97, 3, ""))
            .append(s0_2.s(title))
            .append(r0_2.A(8, 2, ""))
        return Builders.appendWithSuffix(builder, chapters, '}')
    }
}
