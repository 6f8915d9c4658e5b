package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** The server's answer to a step of the ID validation; nothing in the copy reads a field of it. */
@Keep
public class ValidationStepResponse {
}
