package app.callback

import kotlin.jvm.internal.Lambda

interface ListCallback<T> {

    fun collect(indexData: ArrayList<Int>, onData: Lambda<*>, onError: (Int) -> Unit)

}
