package com.telrofen.welcome_sdk.commons.ui;

import android.animation.AnimatorListenerAdapter;

/** An animator listener that does nothing, for callers that override only the callbacks they need: the platform's adapter. */
public abstract class SimpleAnimatorListener extends AnimatorListenerAdapter {
}
