package auth;

/** The kind of authentication a caller asks the device about (security.DeviceCredentialChecker). */
public enum AuthenticatorType {
    BIOMETRIC_STRONG,
    BIOMETRIC_WEAK,
    DEVICE_CREDENTIAL,
    NONE
}
