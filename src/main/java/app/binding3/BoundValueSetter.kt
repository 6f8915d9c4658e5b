package app.binding3

import results.StartResult

/** Told how a service start ended (service.ContextServiceStarter calls it with a failure). */
fun interface BoundValueSetter {
    fun invoke(result: StartResult)
}
