/*
 * Callback that delivers the PhoneNumberResult after adding a phone, plus BaseListener's events.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.PhoneNumberResult;

@Keep
public interface PhoneNumberListener extends BaseListener {
    void onAddPhoneCompleted(PhoneNumberResult result);
}
