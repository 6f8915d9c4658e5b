/*
 * Serializable section holding a title and its chapters, both defaulting to empty, with a
 * hand-built toString.
 */
package app.model2

import androidx.biometric.r0_2
import androidx.biometric.s0_2
import kotlinx.serialization.Serializable
import unnamed.HashUtil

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
        // The title passes through s0_2.s between two decoded pieces, then the chapter list goes
        // to HashUtil with '}'.
        return HashUtil.appendWithSuffix(builder, chapters, '}')
    }
}
