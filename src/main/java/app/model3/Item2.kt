/*
 * Serializable entry within Section3; absent fields default to null, enabled to false.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class Item2(@JvmField val label: String? = null, @JvmField val value: String? = null, @JvmField val hint: String? = null, @JvmField val enabled: Boolean = false)
