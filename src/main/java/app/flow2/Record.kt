/*
 * Gives a record of a name, a list of flow steps and a border-attributes holder its own string
 * form. Each field is appended to one StringBuilder after a decoded label, and ')' ends the text.
 */
package app.flow2

import androidx.appcompat.widget.o_2
import app.core.ConfigurationProcessor
import text.TextCodec
import unnamed.MessageUtils

data class Record(
    val name: String,
    val items: ArrayList<FlowStep>,
    val extra: BorderAttributesHolder
) {
    override fun toString(): String {
        // Each label comes from MessageUtils.decode. A fresh seed is tested for a zero remainder,
        // and that test picks the string passed as decode's second argument.
        val seed = MessageUtils.seed()
        val withName = StringBuilder()
            .append(MessageUtils.decode(1, if (seed * 5 % seed != 0) o_2.B(39, 29, "") else ""))
            .append(name)
        val itemsSeed = MessageUtils.seed()
        // The items are appended through ArrayList.toString, which lists the elements in square
        // brackets, separated by commas.
        val withItems = withName
            .append(
                MessageUtils.decode(
                    4,
                    if (itemsSeed * 4 % itemsSeed == 0) "" else ConfigurationProcessor.decode(55, 31, "")
                )
            )
            .append(items)
        val extraSeed = MessageUtils.seed()
        // This keeps using the same builder, so the three labels and fields end up in one string.
        return withItems
            .append(MessageUtils.decode(4, if (extraSeed * 2 % extraSeed == 0) "" else TextCodec.decode(41, "")))
            .append(extra)
            .append(')')
            .toString()
    }
}
