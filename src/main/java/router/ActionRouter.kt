package router

import actions.Action
import actions.Listener

/** Opens the app's system settings screen; the action runs once the user is back, the listener gets a failure code. */
interface ActionRouter {
    fun openAppSettings(onSuccess: Action, onFailure: Listener)
}
