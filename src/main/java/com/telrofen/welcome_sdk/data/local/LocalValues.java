package com.telrofen.welcome_sdk.data.local;

/** Local values that a failed remote call hands back (LocalValuesRemoteError); no caller reads a field. */
public final class LocalValues {
}
