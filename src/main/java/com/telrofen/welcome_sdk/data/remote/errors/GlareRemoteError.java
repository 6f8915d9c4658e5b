/*
 * Stateless RemoteError subtype, so catching RemoteError also catches it.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

public final class GlareRemoteError extends RemoteError {
}
