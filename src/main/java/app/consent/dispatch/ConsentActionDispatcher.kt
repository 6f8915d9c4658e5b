package app.consent.dispatch

import actions.Action
import actions.Listener
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import router.DefaultActionRouter
import routing.ActionRouter

/**
 * Passes a consent action and its listener on to the [ActionRouter].
 *
 * @param router the router that delivers the action to its listener
 */
class ConsentActionDispatcher(router: DefaultActionRouter) {

    val router: ActionRouter = router

    fun dispatch(
        list: ArrayList<*>,
        action: Function0<*>,
        listener: Function1<*, *>
    ) {
        @Suppress("UNCHECKED_CAST")
        router.route(action as Action<*, *>, listener as Listener<Any>)
    }
}
