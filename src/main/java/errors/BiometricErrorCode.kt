package errors

/** Error codes that biometric2.BiometricChecker reports besides its fixed 101-104 (the number of Unknown is not in the sources). */
enum class BiometricErrorCode(val value: Int) {
    Unknown(100)
}
