package format

/** The decimal and grouping separators that amounts are formatted with. */
interface SeparatorProvider {
    fun getDecimalSeparator(): String
    fun getGroupingSeparator(): String
}
