package com.telrofen.welcome_sdk.commons.exceptions;

import java.io.IOException;

/** A request that failed because the device has no network connection. */
public class NoConnectivityException extends IOException {
}
