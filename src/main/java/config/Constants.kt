package config

import logging.ErrorLogger

/** Shared settings; pinCode is the error logger that biometric2.BiometricChecker hands its DeviceCredentialChecker (plain stand-in: drops reports). */
object Constants {
    @JvmField
    val pinCode: ErrorLogger = ErrorLogger { _, _ -> }
}
