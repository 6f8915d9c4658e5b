/*
 * Forwards each fetched result straight to the handler's complete call.
 */
package app.download

import app.events.Bundle2

class CacheResultCallback(val listener: RequestHandler, val request: QueryKey, val cache: FileCache) : RequestListener2 {

    fun onResponse(result: Bundle2) {
        listener.complete(result)
    }
}
