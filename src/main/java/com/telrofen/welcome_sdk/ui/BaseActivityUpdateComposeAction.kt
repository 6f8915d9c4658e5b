/*
 * Forwards invocation to the given activity's noNetworkSnackbarRetryAction, moving counters that
 * every instance shares through the companion.
 */
package com.telrofen.welcome_sdk.ui

internal class BaseActivityUpdateComposeAction(private val activity: BaseActivity) : () -> Unit {

    override fun invoke() {
        val i = stateB + 113
        stateA = i % 128
        invokeNoNetworkAction()
        val i2 = stateB + 11
        stateA = i2 % 128
    }

    fun invokeNoNetworkAction() {
        val i = stateA + 67
        stateB = i % 128
        activity.noNetworkSnackbarRetryAction()
        val i2 = stateA + 89
        stateB = i2 % 128
        // This check runs after the activity call, so a throw here follows an action that has
        // already happened.
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        private var stateA = 1
        private var stateB = 0
    }
}
