/*
 * Forwards a pair of setters to the handler given at construction, which is kept only under the
 * ActivityActionHandler interface type and called once per dispatch.
 */
package app.dispatch2

import app.activity2.ActivityActionHandler
import app.actionhandling.DefaultActivityActionHandler
import app.binding.TargetIntSetter
import app.binding.TargetIntSetter2

class ActionDispatcher(delegate: DefaultActivityActionHandler) {

    private val delegate: ActivityActionHandler = delegate

    fun dispatch(setter: TargetIntSetter, setter2: TargetIntSetter2) {
        delegate.handleAction(setter, setter2)
    }
}
