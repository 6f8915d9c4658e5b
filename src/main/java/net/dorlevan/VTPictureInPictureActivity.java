package net.dorlevan;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.controls.PipObserver;
import app.registry.BorderAttributesHolder;

/** The host screen shown in picture-in-picture; when it ends the user goes back to the app. */
public class VTPictureInPictureActivity extends FragmentActivity {
    public static final String EXTRA_RECOGNITION = "net.dorlevan.extra_return_to_recognition";
    public BorderAttributesHolder holder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new PipObserver(this);
    }

    public void returnToRecognition() {
        returnToApp(true);
    }

    public void returnToDefault() {
        returnToApp(false);
    }

    private void returnToApp(boolean recognition) {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            startActivity(intent.putExtra(EXTRA_RECOGNITION, recognition).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }
}
