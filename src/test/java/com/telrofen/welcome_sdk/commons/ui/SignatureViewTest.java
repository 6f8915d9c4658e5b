package com.telrofen.welcome_sdk.commons.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignatureViewTest {
    @Test
    public void strokeIsReportedAndKeptInTheSignatureBitmap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SignatureView view = new SignatureView(activity);
        StringBuilder events = new StringBuilder();
        view.setOnSignatureUpdatedListener(new SignatureView.OnSignatureUpdatedListener() {
            @Override
            public void onSignatureTouched() {
                events.append("touched ");
            }

            @Override
            public void onSignatureUpdated(boolean isClear) {
                events.append(isClear ? "cleared " : "updated ");
            }
        });
        view.setDrawingEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 100);

        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 50, 50, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 90, 60, 0));
        Bitmap signature = view.getSignatureBitmap();
        view.clear();

        assertEquals(200, signature.getWidth());
        assertEquals(100, signature.getHeight());
        assertEquals("touched updated cleared ", events.toString());
    }
}
