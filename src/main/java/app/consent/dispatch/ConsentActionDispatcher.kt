package app.consent.dispatch

import actions.Action
import actions.Listener
import router.ActionRouter

/**
 * Passes a consent action and its listener on to the [ActionRouter].
 *
 * @param router the router that delivers the action to its listener
 */
class ConsentActionDispatcher(router: ActionRouter) {

    val router: ActionRouter = router

    fun dispatch(
        list: ArrayList<*>,
        action: Function0<*>,
        listener: Function1<*, *>
    ) {
        @Suppress("UNCHECKED_CAST")
        router.openAppSettings(action as Action, listener as Listener)
    }
}
