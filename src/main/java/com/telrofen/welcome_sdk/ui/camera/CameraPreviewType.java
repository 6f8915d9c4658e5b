package com.telrofen.welcome_sdk.ui.camera;

/** How a capture screen lays out its camera preview: over the whole screen, or at the screen's width. */
public enum CameraPreviewType {
    FULL_SCREEN,
    FIXED_WIDTH
}
