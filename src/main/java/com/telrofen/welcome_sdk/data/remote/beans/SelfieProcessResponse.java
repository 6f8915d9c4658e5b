package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** The server's answer to a processed selfie. */
@Keep
public class SelfieProcessResponse {
}
