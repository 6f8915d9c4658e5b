package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** The server's answer to an ID validation request. */
@Keep
public class ResponseValidation {
}
