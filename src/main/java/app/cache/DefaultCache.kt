package app.cache

import android.content.Context

/** The cache the item loader starts with: it holds nothing, so every read fails. */
object DefaultCache : Cache {
    override fun get(context: Context): Cache.Entry = throw Cache.LoadException()
}
