/*
 * Stateless Throwable extending Throwable directly, so a RemoteError catch does not intercept it.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

public final class SimpleRemoteError extends Throwable {
}
