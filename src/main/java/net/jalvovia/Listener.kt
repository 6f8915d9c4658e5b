/*
 * Callback taking a RemoteCall and a FileStore, with one shared LOCK instance.
 */
package net.jalvovia

import com.google.android.gms.internal.vision.m3_2

interface Listener {
    companion object {
        @JvmField
        val LOCK = m3_2()
    }

    fun dispatch(call: RemoteCall, store: FileStore)
}
