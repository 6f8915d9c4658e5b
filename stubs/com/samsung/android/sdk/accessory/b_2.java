package com.samsung.android.sdk.accessory;

import android.content.Context;

/**
 * Stands in for the Samsung accessory SDK's buffer callback (b_2), which is not served. The SDK
 * would call the registered a_5: a(level) to trim, a(context) to set up, b(length) for a buffer.
 * Nothing calls it here: it does nothing and hands out no buffer.
 */
public abstract class b_2 {
    public static b_2 a_5;

    public void a(int level) {
    }

    public void a(Context context) {
    }

    public Object b(int preferredLength) {
        return null;
    }
}
