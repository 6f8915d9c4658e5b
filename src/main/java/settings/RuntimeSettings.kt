package settings

import format.SeparatorProvider
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/** The device's number formatting: its separators, and the primary and alternate number formats. */
class RuntimeSettings {
    val symbols: Any = object : SeparatorProvider {
        private val decimal = DecimalFormatSymbols.getInstance(Locale.getDefault())
        override fun getDecimalSeparator(): String = decimal.decimalSeparator.toString()
        override fun getGroupingSeparator(): String = decimal.groupingSeparator.toString()
    }

    /** The value as a number in the default locale's format. */
    fun formatPrimary(value: String?): String? = value?.let { NumberFormat.getNumberInstance().format(it.toDouble()) }

    /** The value as an integer number in the default locale's format. */
    fun formatAlternate(value: String?): String? = value?.let { NumberFormat.getIntegerInstance().format(it.toLong()) }

    companion object {
        private val instance = RuntimeSettings()

        @JvmStatic
        fun getInstance(): RuntimeSettings = instance
    }
}
