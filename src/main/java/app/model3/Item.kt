/*
 * Serializable label and count pair. Its toString writes decoded text, the label through s0_2.s
 * and more decoded text, then passes the count with '}' to ParcelHelpers.appendPair and returns
 * that result.
 */
package app.model3

import androidx.appcompat.widget.o_2
import androidx.biometric.s0_2
import app.config.ui2.ParcelHelpers
import app.core.CommonUtils
import app.core.ConfigurationProcessor
import kotlinx.serialization.Serializable

/**
 * The defaults, an empty label and a count of zero, make both fields optional when decoding.
 */
@Serializable
data class Item(
    @JvmField val label: String = "",
    @JvmField val count: Int = 0
) {
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = ConfigurationProcessor.seed()
        builder.append(ConfigurationProcessor.decode(64, 3, if (seed * 3 % seed == 0) "" else CommonUtils.decode(43, 12, "")))
            .append(s0_2.s(label))
        val seed1 = ConfigurationProcessor.seed()
        return ParcelHelpers.appendPair(
            builder.append(ConfigurationProcessor.decode(74, 2, if (seed1 * 5 % seed1 == 0) "" else o_2.B(2, 17, ""))),
            count, '}'
        )
    }
}
