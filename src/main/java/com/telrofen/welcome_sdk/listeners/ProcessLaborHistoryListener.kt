package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

/**
 * Listener that returns a [Boolean] with the result to check if the process was initiated successfully.
 */
@Keep
interface ProcessLaborHistoryListener: BaseListener {

    /**
     * A callback that returns a boolean to determine if the process was successfully initiated or
     * not.
     */
    fun onProcessInitiated(success: Boolean)

}
