package app.activity2

import app.binding.TargetIntSetter
import app.binding.TargetIntSetter2

/** Runs an activity action, answering through the two setters. */
interface ActivityActionHandler {
    fun handleAction(setter: TargetIntSetter, setter2: TargetIntSetter2)
}
