package com.google.android.gms.internal.vision;

/** Stand-in for Play services vision's barcode detector options (obfuscated y_2) that LocalModule hands to j1_2; it keeps none. */
public final class y_2 {
}
