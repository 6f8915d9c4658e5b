/*
 * Holds one name and value string pair, compared by both fields.
 */
package app.model6

data class KeyValue(val name: String, val value: String)
