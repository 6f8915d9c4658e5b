package com.telrofen.welcome_sdk.commons.utils;

import android.os.Vibrator;

/** Haptic feedback of the capture screens. */
public final class HapticUtils {
    private HapticUtils() {
    }

    public static final class Vibrations {
        /** Length of one short buzz, in milliseconds. */
        public static final long ONCE_MS = 100L;

        private Vibrations() {
        }

        /** A timer tick's buzz: the vibrator buzzes once; the tick goes on. */
        @SuppressWarnings("deprecation")
        public static Object vibrateOnceAlt(Vibrator vibrator, Long tick) {
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.vibrate(ONCE_MS);
            }
            return tick;
        }
    }
}
