package app.cache

import android.content.Context

/** A cached value for the context, or [LoadException] when there is none. */
interface Cache {
    @Throws(LoadException::class)
    fun get(context: Context): Entry

    class Entry(val value: Int)

    class LoadException : Exception()
}
