/*
 * Declares a collector that takes index data, a data callback and an integer error callback.
 */
package app.callback

import kotlin.jvm.internal.Lambda

interface ListCallback<T> {

    fun collect(indexData: ArrayList<*>, onData: T, onError: (Int) -> Unit)

}
