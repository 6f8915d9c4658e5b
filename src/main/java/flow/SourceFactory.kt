package flow

import app.callback.ListCallback

/** Makes the list callback (a record handler) that answers a request's arguments. */
interface SourceFactory<T> {
    fun create(): ListCallback<T>
}
