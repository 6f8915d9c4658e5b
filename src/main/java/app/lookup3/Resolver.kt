package app.lookup3

/**
 * A text by its key, as the script engine's text resolver answers it. app.resolver.Resolver (CacheRepository's)
 * returns a ContextHolder under the same method name; the copy merged the two, so the text one stands here.
 */
interface Resolver {
    fun resolve(key: String): String
}
