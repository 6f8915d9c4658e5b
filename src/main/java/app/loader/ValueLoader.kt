package app.loader

import app.session3.SessionRequest
import app.storage.DataSource
import app.storage.Decoder
import app.storage.KeyMapper
import app.store2.FileDataSource
import app.store2.FileKeyMapper

/**
 * Loads a single decoded element.
 *
 * @property request builds the query from the given parameters.
 * @property decoder decodes a single element.
 * @property cache provides data for the mapped path.
 * @property keyMapper builds the path based on request result.
 */
class ValueLoader<T>(
    @JvmField val request: SessionRequest,
    @JvmField val decoder: Decoder<T>,
    cache: FileDataSource,
    keyMapper: FileKeyMapper,
) {

    @JvmField
    val cache: DataSource = cache

    @JvmField
    val keyMapper: KeyMapper = keyMapper

    /**
     * Builds a query from [params] with [request], maps it to a path with [keyMapper], reads it from [cache] and decodes it with [decoder].
     *
     * @return the decoded item, or null when a step yields nothing or fails.
     */
    fun load(params: Map<String, String>): T? = try {
        val packet = request.buildSession(params)
        val key = keyMapper.keyFor(packet) ?: return null
        val rawValue = cache.find(key) ?: return null
        decoder.decode(rawValue)
    } catch (e: Exception) {
        null
    }

}
