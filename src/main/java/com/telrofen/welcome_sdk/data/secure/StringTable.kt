/*
 * Keeps the string array that SecureStrings decodes from a named asset and serves entries by
 * index; getString before load fails because the table is unset.
 */
package com.telrofen.welcome_sdk.data.secure

import android.content.Context
import kotlin.jvm.JvmStatic

object StringTable {
    private lateinit var table: Array<String>

    @JvmStatic
    fun getString(id: Int): String {
        return table[id]
    }

    @JvmStatic
    fun load(context: Context, name: String) {
        table = SecureStrings.readAssetStrings(context, name)
    }
}
