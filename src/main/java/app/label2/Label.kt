/*
 * Wraps one string value and renders it as a decoded label, then the value, then a closing
 * parenthesis.
 */
package app.label2

import androidx.appcompat.widget.o_2
import app.core.ConfigurationProcessor
import unnamed.HashUtil

data class Label(val value: String) {
    override fun toString(): String {
        val seed = o_2.A()
        // HashUtil.appendClosing gets the builder holding the label, plus the value and ')'.
        return HashUtil.appendClosing(
            StringBuilder().append(
                o_2.B(4, 118, if (seed * 3 % seed == 0) "" else ConfigurationProcessor.decode(7, 1, ""))
            ),
            value,
            ')'
        )
    }
}
