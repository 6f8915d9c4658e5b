/*
 * Serializable key and text pair; both fields default to null.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class Pair2(@JvmField val key: String? = null, @JvmField val text: String? = null)
