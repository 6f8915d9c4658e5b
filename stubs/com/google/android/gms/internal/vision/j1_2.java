package com.google.android.gms.internal.vision;

import android.content.Context;

/**
 * Stand-in for Play services vision's barcode engine handle (obfuscated j1_2), which barcode.BarcodeAdapter
 * delegates to: the engine is native Play services code that is not served; this plain stand-in loads nothing.
 */
public final class j1_2 {
    public j1_2(Context context, y_2 options) {
    }
}
