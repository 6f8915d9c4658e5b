package app.binding

/** Sets an int on a bound target. */
interface TargetIntSetter
