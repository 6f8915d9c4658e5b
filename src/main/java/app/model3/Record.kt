/*
 * Serializable record with a nullable name and description plus a list of TextPair children that
 * defaults to empty.
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class Record(
    @JvmField val name : String? = null,
    @JvmField val description : String? = null,
    @JvmField val children : List<TextPair> = listOf(),
)
