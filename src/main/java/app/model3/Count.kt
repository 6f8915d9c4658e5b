/*
 * Serializable key-count pair; missing fields decode as empty key and zero.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class Count(val key: String = "", val count: Int = 0)
