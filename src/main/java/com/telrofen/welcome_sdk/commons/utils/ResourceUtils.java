package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;

/** Looks up the translation of a server key among the app's string resources. */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /** The string resource named prefix + key, or the key itself when there is none. */
    public static String getTranslatedString(Context context, String prefix, String key) {
        int id = context.getResources().getIdentifier(prefix + key, "string", context.getPackageName());
        return id == 0 ? key : context.getString(id);
    }
}
