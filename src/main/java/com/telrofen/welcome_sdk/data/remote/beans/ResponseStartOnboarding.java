package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** The server's answer to startOnboarding: the new session (token, interview id and code). */
@Keep
public class ResponseStartOnboarding extends RemoteResponse {
}
