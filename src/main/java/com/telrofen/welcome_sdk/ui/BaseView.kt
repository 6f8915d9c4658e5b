/*
 * Declares the screen facts and actions a view provides to callers.
 */
package com.telrofen.welcome_sdk.ui

import android.content.Context

/**
 * Base interface for views.
 */
interface BaseView {
    fun getContext(): Context
    fun getScreenDensity(): Float
    fun getScreenWidth(): Int
    fun getScreenHeight(): Int
    fun closeScreen()
    fun showNoNetworkMessage()
    /**
     * A call with no arguments resolves to the parameterless overload, not this default.
     */
    fun showNoNetworkMessage(retryAction: (() -> Unit)? = null)
}
