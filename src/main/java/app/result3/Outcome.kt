/*
 * Outcome carries either a generic value or an integer.
 */
package app.result3

sealed class Outcome<out T> {
    data class ValueOutcome<T>(val value: T): Outcome<T>()
    data class IntOutcome<T>(val number: Int): Outcome<T>()
}
