/*
 * Serializable pair of optional strings; either side may be null, the default.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
public data class TextPair(
    @JvmField val first: String? = null,
    @JvmField val second: String? = null
)
