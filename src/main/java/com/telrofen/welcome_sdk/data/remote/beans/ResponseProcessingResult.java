package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** The server's answer to a processing request; no caller reads its fields yet. */
@Keep
public class ResponseProcessingResult {
}
