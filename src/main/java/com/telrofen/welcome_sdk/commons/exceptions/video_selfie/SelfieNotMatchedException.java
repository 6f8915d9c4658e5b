package com.telrofen.welcome_sdk.commons.exceptions.video_selfie;

/** The video selfie's face did not match the ID's after the last attempt. */
public class SelfieNotMatchedException extends RuntimeException {
}
