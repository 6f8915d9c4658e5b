/*
 * Loads the parameter records for one key when constructed: a decoded field name is mapped to the
 * key and passed to the parameter loader.
 */
package app.configuration

import app.api.request.ApiRequests
import app.model3.Credentials
import butterknife.`ButterKnife$1`
import java.util.ArrayList
import unnamed.StringDecoder

class ParameterList(
    key: String,
    apiRequests: ApiRequests,
) {

    /**
     * Whatever the loader returns for that key, fixed at construction.
     */
    @JvmField
    val parameters: ArrayList<Credentials>?

    init {
        val seed = StringDecoder.seed()
        // The query holds a single entry, keyed by a string decoded at runtime and valued by the
        // given key.
        parameters = apiRequests.loaders.parameterLoader.loadAll(
            mapOf(StringDecoder.decode(1, if (seed * 4 % seed == 0) "" else `ButterKnife$1`.b(70, "")) to key)
        )
    }

}
