package app.text3

// kotlin.text's indexOf and replace with default arguments, under the short names the compiled calls
// carry (the last argument is the mask of defaulted parameters: ignoreCase stays false).

internal fun String.l(other: String, startIndex: Int, defaults: Int): Int = indexOf(other, startIndex)

internal fun String.x(oldValue: String, newValue: String): String = replace(oldValue, newValue)
