package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** The server's answer to getResults: the onboarding results bean (status, score text, per-check results). */
@Keep
public class ResponseGetResults extends OnboardingResults {
}
