/*
 * Holds the name, total byte budget and per-array size limit that BufferPool.init reads;
 * construction fixes the size limit at 2,097,152 bytes.
 */
package com.samsung.accessory.buffer;

import android.content.Context;

import androidx.appcompat.widget.o_2;

import unnamed.MessageUtils;

final class PoolConfig {
    String name;
    int totalBytes;
    int maxItemBytes = 0;

    public PoolConfig(Context context, String name, int maxBytes) {
        // A null context throws instead of building a config.
        if (context != null) {
            context.getApplicationContext();
            this.name = name;
            this.totalBytes = maxBytes;
            this.maxItemBytes = 2097152;
            return;
        }
        int seed;
        throw new RuntimeException(MessageUtils.decode(3,
                (seed = MessageUtils.seed()) * 5 % seed == 0 ? "" : o_2.B(44, 34, "")));
    }
}
