package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.results.AddNOM151ArchiveResult

/**
 * Listener that receives the result with type [AddNOM151ArchiveResult]. Please check that class for more info.
 */
@Keep
interface AddNOM151ArchiveListener: BaseListener {

    /**
     * Callback for [AddNOM151ArchiveResult]. You receive this callback when the action is completed
     */
    fun onAddNOM151ArchiveListener(addNOM151ArchiveResult: AddNOM151ArchiveResult)
}
