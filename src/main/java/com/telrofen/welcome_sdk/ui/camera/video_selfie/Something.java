package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import android.graphics.Rect;

/** What a scan step found in a frame: the value and its crop when it found one, always the state. */
public final class Something<T, S> {
    private final T value;
    private final Rect crop;
    private final S state;

    private Something(T value, Rect crop, S state) {
        this.value = value;
        this.crop = crop;
        this.state = state;
    }

    /** Nothing found, and no state either (the document step of the video selfie finds nothing itself). */
    public static <T, S> Something<T, S> empty() {
        return new Something<>(null, null, null);
    }

    public static <T, S> Something<T, S> empty(S state) {
        return new Something<>(null, null, state);
    }

    public static <T, S> Something<T, S> from(T value, Rect crop, S state) {
        return new Something<>(value, crop, state);
    }

    public boolean isFound() {
        return value != null;
    }

    public T getValue() {
        return value;
    }

    public Rect getCrop() {
        return crop;
    }

    public S getState() {
        return state;
    }
}
