package com.samsung.accessory.buffer;

/** Thrown by BoundedByteBuffer when a write would run past its capacity. */
public class Callback extends RuntimeException {
    public Callback(String message) {
        super(message);
    }
}
