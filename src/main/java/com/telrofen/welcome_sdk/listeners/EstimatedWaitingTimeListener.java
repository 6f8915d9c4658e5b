/*
 * Standalone callback carrying an estimated waiting time as a plain int.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

@Keep
public interface EstimatedWaitingTimeListener {
    void onEstimatedWaitingTime(int estimatedWaitingTime);
}
