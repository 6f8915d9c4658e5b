package app.presenter2

/** Availability of an authenticator: (usable now, present on the device); biometric2.BiometricChecker makes it, ListPresenter reads it. */
typealias AuthResult = Pair<Boolean, Boolean>
