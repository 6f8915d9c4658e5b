/*
 * Connects BufferPool to the accessory SDK. A static initializer installs one instance. The SDK
 * then calls the context callback to set up the pool, the integer callback to trim it, and the
 * length callback to borrow BoundedByteBuffer objects.
 */
package com.samsung.accessory.buffer;

import android.content.Context;

import androidx.biometric.r0_2;

import app.core.CommonUtils;

/**
 * Registers an instance of itself as the accessory SDK's callback and
 * serves its requests from BufferPool.
 */
class AccessoryCallbackImpl extends com.samsung.android.sdk.accessory.b_2 {
    static {
        try {
            a_5 = new AccessoryCallbackImpl();
        } catch (CallbackParseException ignored) {}
    }

    public AccessoryCallbackImpl() {}

    @Override
    public final void a(int level) {
        try {
            BufferPool.trim(level);
        } catch (CallbackParseException ignored) {}
    }

    @Override
    public final void a(Context context) {
        try {
            // The readiness check turns every call after a successful init into a no-op, so the
            // pool is configured only once.
            if (!BufferPool.isReady()) {
                // Low-RAM devices get a 2560 KiB cap (2,621,440 bytes) and all others get 7168 KiB
                // (7,340,032 bytes).
                int maxBufferSize = BufferPool.isLowRamDevice(context) ? 2560 * 1024 : 7168 * 1024;
                int seed = CommonUtils.getSeedValue();
                BufferPool.init(new PoolConfig(
                        context, CommonUtils.transformChars(5, 75, seed * 2 % seed != 0 ? r0_2.A(126, 60, "") : ""), maxBufferSize));
            }
        } catch (CallbackParseException ignored) {}
    }

    @Override
    public final BoundedByteBuffer b(int preferredLength) {
        return BufferPool.obtain(preferredLength);
    }
}
