/*
 * Reads a value from the default cache for the context and reports it wrapped in Code, or reports
 * an error code.
 */
package app.loader2

import android.content.Context
import app.cache.Cache
import app.cache.DefaultCache

class ItemLoader(val context: Context) {

    val loader: Cache = DefaultCache

    fun load(
        request: ArrayList<Int>,
        onResponse: (Code) -> Unit,
        onFailure: (Int) -> Unit
    ) {
        try {
            val result = loader.get(context)
            onResponse(Code(result.value))
        } catch (e: Cache.LoadException) {
            // Only Cache.LoadException becomes error code 10; any other exception propagates to
            // the caller.
            onFailure(10)
        }
    }

    data class Code(val value: Int)

}
