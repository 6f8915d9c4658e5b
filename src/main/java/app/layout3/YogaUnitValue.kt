/*
 * Pairs a float with a Yoga unit and replaces the data class's generated equality, hashing and
 * text for that pair.
 */
package app.layout3

import androidx.biometric.r0_2
import app.core.CommonUtils
import com.facebook.yoga.YogaUnit
import strings.StringUtils2
import text.Strings2

data class YogaUnitValue(val value: Float, val unit: YogaUnit) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is YogaUnitValue) {
            return false
        }
        val yogaUnitValue = other as YogaUnitValue?
        return if (unit != yogaUnitValue!!.unit) false else java.lang.Float.compare(value, yogaUnitValue.value) == 0
    }

    override fun hashCode(): Int {
        var result = unit.hashCode()
        // Float.hashCode hashes the raw bits, which matches Float.compare: 0.0f and -0.0f are
        // unequal and hash differently, so equals and hashCode stay consistent.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val seed = CommonUtils.seed()
        val builder1 = builder.append(
            CommonUtils.decode(4, 7, if (seed * 5 % seed == 0) "" else Strings2.decode(126, 101, ""))
        ).append(unit)
        val seed1 = CommonUtils.seed()
        // The builder gets a label, the unit and a second label; the value and ')' are passed to
        // StringUtils2.appendValueAndClose, whose result is returned.
        return StringUtils2.appendValueAndClose(
            builder1.append(
                CommonUtils.decode(2, 46, if (seed1 * 5 % seed1 != 0) r0_2.A(123, 119, "") else "")
            ),
            value,
            ')'
        )
    }
}
