/*
 * Records a named event with a Date and a Long timestamp; equality comes from the data class,
 * while hashCode and toString are written by hand over the same three fields.
 */
package app.event

import butterknife.`ButterKnife$1`
import java.util.Date
import unnamed.l

data class Receipt(val timestamp: Long, val name: String, val date: Date) {

    // Hash follows the field order name, date, timestamp rather than the constructor order
    override fun hashCode(): Int = (name.hashCode() * 31 + date.hashCode()) * 31 + timestamp.hashCode()

    /**
     * Appends name, date and timestamp, each after a label from ButterKnife$1.b whose second
     * argument is empty when the key product divides by the key, then closes with a parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val nameKey = `ButterKnife$1`.a()
        builder.append(`ButterKnife$1`.b(3, if (nameKey * 5 % nameKey == 0) "" else unnamed.d_2.x(55, ""))).append(name)
        val dateKey = `ButterKnife$1`.a()
        builder.append(`ButterKnife$1`.b(5, if (dateKey * 5 % dateKey == 0) "" else l.I(65, ""))).append(date)
        val timestampKey = `ButterKnife$1`.a()
        return builder.append(`ButterKnife$1`.b(5, if (timestampKey * 4 % timestampKey != 0) a.d_2.E(30, 111, "") else "")).append(timestamp)
                .append(')').toString()
    }

}
