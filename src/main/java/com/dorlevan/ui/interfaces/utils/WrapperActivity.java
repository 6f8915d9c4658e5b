/*
 * Activity that launches the intent stored in ActivityResultHolder for a result, forwards that
 * result to the stored callback, then finishes. The static fields resultPending and instance track
 * the request across activity instances.
 */
package com.dorlevan.ui.interfaces.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.room.f_2;

public class WrapperActivity extends Activity {

    public static WrapperActivity instance = null;
    public static boolean resultPending = false;

    @Override // android.app.Activity
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resultPending = false;
        ((f_2) ActivityResultHolder.resultCallback).a(requestCode, resultCode, data);
        // The activity finishes after every result, and instance is cleared so no reference to the
        // finished activity remains.
        finish();
        instance = null;
    }

    // Back navigation is ignored while a result is pending
    @Override // android.app.Activity
    public final void onBackPressed() {
    }

    @Override // android.app.Activity
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (resultPending) {
            finish();
        }
        resultPending = true;
        instance = this;
        // Reads the holder's static fields, so they must be set before this activity starts.
        startActivityForResult(ActivityResultHolder.resultIntent, ActivityResultHolder.requestCode);
    }

}
