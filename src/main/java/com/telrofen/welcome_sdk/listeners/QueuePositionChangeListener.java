/*
 * Standalone callback reporting the remaining queue positions as an int.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

@Keep
public interface QueuePositionChangeListener {
    void onQueuePositionChanged(int remaining);
}
