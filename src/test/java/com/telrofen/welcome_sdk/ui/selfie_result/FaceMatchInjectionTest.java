package com.telrofen.welcome_sdk.ui.selfie_result;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaceMatchInjectionTest {

    /** The face-match screen, as its component injects it, gets its presenter and goes on. */
    @Test
    public void theScreenGetsItsPresenter() {
        FaceMatchActivity activity = new FaceMatchActivity();
        FaceMatchPresenter presenter = new FaceMatchPresenter(activity);

        FaceMatchActivity_MembersInjector.injectFaceMatchPresenter(activity, presenter);

        assertSame(presenter, activity.presenter);
    }
}
