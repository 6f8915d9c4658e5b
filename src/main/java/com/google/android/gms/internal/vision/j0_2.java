package com.google.android.gms.internal.vision;

/** Copies a range of a byte array (the first commit calls it under this obfuscated name). */
public interface j0_2 {
    byte[] i(int offset, int length, byte[] source);
}
