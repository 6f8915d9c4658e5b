/*
 * Common base of the Config, Glare and Recognition errors, so one catch covers all three.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

public class RemoteError extends Throwable {
}
