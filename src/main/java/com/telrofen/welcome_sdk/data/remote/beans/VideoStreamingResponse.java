package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** The server's answer about a video stream (VideoStreamingManager); nothing in the copy reads a field of it. */
@Keep
public class VideoStreamingResponse {
}
