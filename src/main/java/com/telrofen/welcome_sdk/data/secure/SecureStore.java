package com.telrofen.welcome_sdk.data.secure;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

/** The private preference file FieldEncryptor keeps its state in, opened once per process. */
public final class SecureStore {
    private static SharedPreferences preferences;

    private SecureStore() {
    }

    public static synchronized void initialize(Context context, String name) throws IOException {
        if (context == null) {
            throw new IOException("no context to open the secure store");
        }
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
