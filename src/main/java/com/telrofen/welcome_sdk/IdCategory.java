/*
 * Two-value category marked @Keep so code shrinking keeps its names.
 */
package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;

@Keep
public enum IdCategory {
    FIRST,
    SECOND
}
