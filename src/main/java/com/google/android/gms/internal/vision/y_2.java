package com.google.android.gms.internal.vision;

/** The barcode detector's options that LocalModule hands to j1_2 (the first commit sets none). */
public final class y_2 {
}
