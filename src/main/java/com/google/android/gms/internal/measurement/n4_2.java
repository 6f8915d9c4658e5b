package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

/** Reads one Google services setting from the Play services settings provider; null where the provider or the key is missing. */
public final class n4_2 {

    private static final Uri SETTINGS = Uri.parse("content://com.google.android.gsf.gservices");

    private n4_2() {
    }

    public static String a(ContentResolver resolver, String key) {
        try (Cursor cursor = resolver.query(SETTINGS, null, null, new String[] {key}, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(1) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
