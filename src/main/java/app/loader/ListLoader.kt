package app.loader

import app.session3.SessionQuery
import app.storage.DataSource
import app.storage.Decoder
import app.storage.KeyMapper
import app.store2.FileDataSource
import app.store2.FileKeyMapper

/**
 * Builds a query, maps it to paths and creates a list of decoded items.
 *
 * @property request builds the query from the given parameters.
 * @property decoder decodes a single element.
 * @property cache provides data for the mapped path.
 * @property keyMapper builds the path based on request result.
 */
class ListLoader<T>(
    @JvmField val request: SessionQuery,
    @JvmField val decoder: Decoder<T>,
    cache: FileDataSource,
    keyMapper: FileKeyMapper,
) {

    @JvmField
    val cache: DataSource = cache

    @JvmField
    val keyMapper: KeyMapper = keyMapper

    /**
     * Builds a query from [params] with [request], maps it to paths with [keyMapper], reads the present ones from [cache] and decodes them with [decoder].
     *
     * @return decoded items.
     */
    fun loadAll(params: Map<String, String>): ArrayList<T> {
        val packet = request.buildQuery(params)
        val filenames = keyMapper.keysFor(packet) as Iterable<String>

        val rawItems = filenames.mapNotNull(cache::find)
        return rawItems.mapTo(ArrayList<T>(rawItems.size), decoder::decode)
    }

}
