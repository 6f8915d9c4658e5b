/*
 * A presenter contract made up only of an onDestroy teardown hook.
 */
package com.telrofen.welcome_sdk.ui

interface BasePresenter {

    fun onDestroy()

}
