package app.checks

import app.dispatch9.BiometricChecker

/**
 * The checker that MainThreadDispatcher is built with. The copy holds no rule by which it blocks
 * (nothing constructs it and nothing sets a state on it), so by default nothing is blocked.
 */
open class DefaultBiometricChecker : BiometricChecker {
    override fun isBlocked(): Boolean = false
}
