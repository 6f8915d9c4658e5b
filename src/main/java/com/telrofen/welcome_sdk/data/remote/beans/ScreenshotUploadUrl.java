package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** The server's answer to getExternalScreenshotUploadUrl; no caller reads its fields yet. */
@Keep
public class ScreenshotUploadUrl {
}
