package app.cache

/** The key of a screen's cached parameter set: its session, category, product, variant, filters, tag and extra data. */
object CacheKeyBuilder {
    @JvmStatic
    fun buildKey(vararg parts: String?): String = parts.joinToString("|") { it ?: "" }
}
