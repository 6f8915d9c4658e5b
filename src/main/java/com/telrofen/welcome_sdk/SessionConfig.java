package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;

/** The settings of one onboarding session as the host starts it; the local store keeps the last one. */
@Keep
public class SessionConfig {
}
