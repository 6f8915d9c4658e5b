package com.google.android.gms.internal.clearcut;

import android.content.ContentResolver;

/**
 * Google services settings, read by name (Play services' Gservices, under its short name). The
 * settings provider is Google's and not served here: a read finds nothing.
 */
public final class m4_2 {
    public static String a(ContentResolver resolver, String key) {
        return null;
    }
}
