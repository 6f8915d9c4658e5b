package com.telrofen.welcome_sdk.ui.accept_video_selfie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult;
import com.telrofen.welcome_sdk.results.ResultCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AcceptVideoSelfieActivityTest {
    private final List<ResultCode> published = new ArrayList<>();

    @Before
    public void buildSdk() {
        Application app = RuntimeEnvironment.getApplication();
        new IncodeWelcome.Builder(app, "http://127.0.0.1:1/", "key").build()
                .getAcceptVideoSelfieBus().subscribe((AcceptVideoSelfieResult r) -> published.add(r.resultCode));
    }

    /** The close button accepts: SUCCESS is published on the bus and the screen closes. */
    @Test
    public void closeButtonPublishesSuccessAndFinishes() {
        AcceptVideoSelfieActivity activity = Robolectric.buildActivity(AcceptVideoSelfieActivity.class).setup().get();
        activity.findViewById(R.id.closeButton).performClick();
        assertEquals(List.of(ResultCode.SUCCESS), published);
        assertTrue(activity.isFinishing());
    }

    /** Back cancels: USER_CANCELLED is published. */
    @Test
    public void backPublishesUserCancelled() {
        ActivityController<AcceptVideoSelfieActivity> controller = Robolectric.buildActivity(AcceptVideoSelfieActivity.class).setup();
        controller.get().onBackPressed();
        assertEquals(List.of(ResultCode.USER_CANCELLED), published);
    }
}
