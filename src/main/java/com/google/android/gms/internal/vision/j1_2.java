package com.google.android.gms.internal.vision;

import android.content.Context;

/**
 * The handle of the barcode recognition engine that barcode.BarcodeAdapter delegates to. The engine is
 * native Play services code: this plain stand-in loads nothing.
 */
public final class j1_2 {
    public j1_2(Context context, y_2 options) {
    }
}
