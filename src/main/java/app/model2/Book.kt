/*
 * Serializable book made of sections; the list defaults to empty, so Book() and input without
 * sections are both valid.
 */
package app.model2

import butterknife.`ButterKnife$1`
import kotlinx.serialization.Serializable
import unnamed.HashUtil

@Serializable
data class Book(
    val sections : List<Section> = emptyList(),
) {
    override fun toString() : String {
        val builder = StringBuilder()
            .append(`ButterKnife$1`.b(2, ""))
        // The section list and the closing '}' go to HashUtil.appendWithSuffix, which produces the
        // final string.
        return HashUtil.appendWithSuffix(builder, sections, '}')
    }
}
