package app.binding

/** Sets a second int on a bound target. */
interface TargetIntSetter2
