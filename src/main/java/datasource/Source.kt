package datasource

import app.model8.Label

/** A source of labels: its loader answers with a label or an error code. */
interface Source {
    fun provider(): Loader

    interface Loader {
        fun load(onSuccess: (Label) -> Unit, onError: (Int) -> Unit)
    }
}
