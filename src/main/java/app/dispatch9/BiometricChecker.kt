package app.dispatch9

/** Says whether the dispatcher must refuse its commands (MainThreadDispatcher). */
interface BiometricChecker {
    fun isBlocked(): Boolean
}
