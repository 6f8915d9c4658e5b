package starters

import app.binding3.BoundValueSetter

/** Starts a service; a start that fails tells the completion so. */
interface ServiceStarter {
    fun startService(completion: BoundValueSetter)
}
