/*
 * Immutable key/flag pair; putEntries indexes these by key.
 */
package app.session9

data class Token(val key: String, val enabled: Boolean)
