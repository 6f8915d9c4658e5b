package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** The server's camera settings (dlc.CameraFacing.applyConfig); nothing in the copy reads a field of it. */
@Keep
public class ResponseCameraConfig {
}
