package com.obfuscation.runtime;

/** The string decoders' running state (key and position); the decoders keep their own logic. */
public final class DecodeState {
    public int key;
    public int index;
}
