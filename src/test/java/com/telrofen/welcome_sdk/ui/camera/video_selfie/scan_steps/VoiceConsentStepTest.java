package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingContract;

import io.reactivex.subjects.BehaviorSubject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceConsentStepTest {
    private final List<String> calls = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        new IncodeWelcome.Builder(app, "http://127.0.0.1:1/", "key").build();
    }

    /** A recording screen that notes the calls it gets (but getContext), with their arguments. */
    private VideoRecordingContract.View recordingView() {
        return (VideoRecordingContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{VideoRecordingContract.View.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getContext")) return app;
                    calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) return Boolean.FALSE;
                    if (type == int.class) return 0;
                    return null;
                });
    }

    /** Without a prompt yet the step shows the processing UI; the prompt, delivered on the main thread, replaces it with the consent UI. */
    @Test
    public void promptArrivingShowsTheConsentUi() {
        BehaviorSubject<String> prompts = BehaviorSubject.create();
        VoiceConsent step = new VoiceConsent(recordingView(), prompts, 1);
        step.start();
        assertEquals(List.of("setBackgroundFullscreenOverlayVisible[true]", "showProcessingUi"), calls);

        calls.clear();
        prompts.onNext("I agree");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("hideProcessingUi", "setFeedbackCenterVisible[true]", "setVoiceConsentUiDone[false]",
                "setVoiceConsentUiVisible[true]", "showFeedbackCenter[Say: I agree]"), calls);
        assertFalse(step.isComplete());
        assertFalse(step.processesFrames());
    }

    /** A prompt already there skips the processing UI. */
    @Test
    public void promptAlreadyThereSkipsTheProcessingUi() {
        BehaviorSubject<String> prompts = BehaviorSubject.createDefault("ok");
        new VoiceConsent(recordingView(), prompts, 1).start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("setBackgroundFullscreenOverlayVisible[true]", "hideProcessingUi",
                "setFeedbackCenterVisible[true]", "setVoiceConsentUiDone[false]",
                "setVoiceConsentUiVisible[true]", "showFeedbackCenter[Say: ok]"), calls);
    }

    /** Cleanup disposes the subscription before going on, so a late prompt draws nothing. */
    @Test
    public void latePromptAfterCleanupIsIgnored() {
        BehaviorSubject<String> prompts = BehaviorSubject.create();
        VoiceConsent step = new VoiceConsent(recordingView(), prompts, 1);
        step.start();
        calls.clear();
        step.cleanup(() -> calls.add("next"));
        prompts.onNext("too late");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("setFeedbackCenterVisible[false]", "next"), calls);
    }

    /** A failing prompt source is reported to the screen. */
    @Test
    public void sourceErrorGoesToTheScreen() {
        BehaviorSubject<String> prompts = BehaviorSubject.create();
        new VoiceConsent(recordingView(), prompts, 1).start();
        calls.clear();
        IllegalStateException failure = new IllegalStateException("no prompt");
        prompts.onError(failure);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onError[" + failure + "]"), calls);
    }
}
