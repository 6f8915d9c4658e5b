/*
 * Reports a numeric index to the cache's listener as a failure, truncated to Int.
 */
package pages

internal class PageIndexHandler(
    private val cache: PageCache
) : (Number) -> Unit {

    override fun invoke(index: Number) {
        cache.listener.onFailure(index.toInt())
    }
}
