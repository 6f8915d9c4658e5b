package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** The server's settings for the SDK; the local store keeps the last one. */
@Keep
public class ServerConfig {
}
