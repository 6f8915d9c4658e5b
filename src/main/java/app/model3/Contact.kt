/*
 * Serializable contact whose fields all have defaults, so any of them may be absent when building
 * or decoding; it replaces the generated hash with its own.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class Contact(@JvmField val name: String = "", @JvmField val label: String? = null, @JvmField val code: String? = null, @JvmField val active: Boolean = false, @JvmField val note: String? = null) {
  // The hash takes note before active, unlike the constructor order.
  override fun hashCode(): Int {
    var result = name.hashCode()
    // Null optional fields add 0 to the hash.
    result = result * 31 + (label?.hashCode() ?: 0)
    result = result * 31 + (code?.hashCode() ?: 0)
    result = result * 31 + (note?.hashCode() ?: 0)
    result = result * 31 + (if (active) 1 else 0)
    return result
  }
}
