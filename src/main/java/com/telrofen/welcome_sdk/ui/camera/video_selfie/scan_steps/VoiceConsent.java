/*
 * A video-selfie scan step that shows a voice-consent prompt and never handles camera frames. In
 * capture-only mode, start shows the prompt text given at construction straight away. Otherwise,
 * start subscribes on the main thread to a BehaviorSubject of prompt strings, and showPrompt swaps
 * the processing UI for the formatted consent prompt. The expected order is start, then
 * showWinState, which sets the flag isComplete reports, then cleanup, which disposes the
 * subscription before running the caller's callback. logServerEvent reports a TOS-accepted event
 * tagged with the current screen name.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import app.cache3.CallbackRouter;
import app.cache3.ErrorCallback;

import io.reactivex.subjects.BehaviorSubject;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventParameter;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingContract;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

public class VoiceConsent extends IScanStep<Void, Void> {

    private static int idGlareThreshold = 1;

    private final VideoRecordingContract.View view;
    /**
     * Both modes are read once from the IncodeWelcome singleton when the step is built, so later
     * mode changes do not affect this instance.
     */
    private final boolean captureOnly = IncodeWelcome.getInstance().isCaptureOnlyMode();
    private final boolean submitOnly = IncodeWelcome.getInstance().isSubmitOnlyMode();
    /**
     * Holds the subscription made in start; once cleanup disposes it, any subscription added later
     * is disposed immediately.
     */
    private CompositeDisposable disposables;
    /**
     * Set only by showWinState and never reset, so a step cannot be completed twice.
     */
    private boolean complete = false;
    /**
     * Latest prompt passed to showPrompt; a later value replaces it and redraws the feedback text.
     */
    private String promptValue;

    private BehaviorSubject<String> valueSource;
    private String promptText;

    private static int commonConfig;

    /**
     * Leaves valueSource null, so it suits capture-only mode, where start reads only promptText.
     */
    public VoiceConsent(VideoRecordingContract.View view, String promptText, int maxFrames) {
        super(maxFrames);
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.promptText = promptText;
    }

    /**
     * Leaves promptText null; in non-capture-only mode start takes its prompt from this subject
     * instead.
     */
    public VoiceConsent(VideoRecordingContract.View view, BehaviorSubject<String> valueSource, int maxFrames) {
        super(maxFrames);
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.valueSource = valueSource;
    }

    /**
     * Static entry point so code holding a step reference can deliver a prompt to the private
     * showPrompt.
     */
    public static void onPromptReceived(VoiceConsent consent, String prompt) {
        consent.showPrompt(prompt);
    }

    private void showPrompt(String prompt) {
        commonConfig = (idGlareThreshold + 23) % 128;
        int i = commonConfig % 2;
        this.promptValue = prompt;

        view.hideProcessingUi();
        view.setFeedbackCenterVisible(true);
        view.setVoiceConsentUiDone(false);
        view.setVoiceConsentUiVisible(true);
        // The prompt is inserted as the format argument of the voice-consent string resource.
        view.showFeedbackCenter(view.getContext().getString(R.string.onboard_sdk_video_selfie_feedback_voice_consent, promptValue));
        commonConfig = (idGlareThreshold + 45) % 128;
        int i2 = commonConfig % 2;
    }

    @Override
    public void start() {
        commonConfig = (idGlareThreshold + 83) % 128;
        int i = commonConfig % 2;
        view.setBackgroundFullscreenOverlayVisible(true);
        if (!captureOnly) {
            // no value yet: keep the processing UI up until one arrives
            if ((!valueSource.hasValue() ? 79 : 2) == 79) {
                idGlareThreshold = (commonConfig + 33) % 128;
                int i2 = idGlareThreshold % 2;
                view.showProcessingUi();
            }
            // Android views may only be touched on the main thread, and each emission ends in view
            // calls.
            Observable<String> call = valueSource.observeOn(AndroidSchedulers.mainThread());
            // A BehaviorSubject replays its latest value to new subscribers, so a prompt that
            // arrived before start is still delivered; the two handlers are built with this step
            // and with the view.
            disposables.add(call.subscribe(new ErrorCallback(this, 9), new CallbackRouter(view, 8)));
        } else {
            idGlareThreshold = (commonConfig + 3) % 128;
            int i3 = idGlareThreshold % 2;
            view.setFeedbackCenterVisible(true);
            view.setVoiceConsentUiDone(false);
            view.setVoiceConsentUiVisible(true);
            view.showFeedbackCenter(view.getContext().getString(R.string.onboard_sdk_video_selfie_feedback_voice_consent, promptText));
        }
    }

    @Override
    public void cleanup(Runnable singleActionComplete) {
        commonConfig = (idGlareThreshold + 71) % 128;
        int i = commonConfig % 2;
        view.setFeedbackCenterVisible(false);
        // Disposing first stops a late prompt from redrawing the view after the step hands control
        // back.
        disposables.dispose();
        singleActionComplete.run();
        commonConfig = (idGlareThreshold + 47) % 128;
        int i2 = commonConfig % 2;
    }

    @Override
    public boolean processesFrames() {
        idGlareThreshold = (commonConfig + 93) % 128;
        int i = idGlareThreshold % 2;
        commonConfig = (idGlareThreshold + 83) % 128;
        int i2 = commonConfig % 2;
        return false;
    }

    @Override
    public boolean isComplete() {
        int i = idGlareThreshold + 55;
        commonConfig = i % 128;
        int i2 = i % 2;
        boolean done = complete;
        idGlareThreshold = (commonConfig + 73) % 128;
        int i3 = idGlareThreshold % 2;
        return done;
    }

    @Override
    public void showWinState() {
        commonConfig = (idGlareThreshold + 121) % 128;
        if ((commonConfig % 2) != 0) {
        }
        // The done state is drawn before the flag flips, so isComplete turns true only after the
        // UI shows completion.
        view.setVoiceConsentUiDone(true);
        complete = true;
    }

    @Override
    public void logServerEvent(IncodeWelcomeRepository repository) {
        HashMap<String, Object> map = new HashMap<>();
        // The event carries one parameter, the repository's current screen name.
        map.put(EventParameter.SCREEN.getKey(), repository.getCurrentScreenName());

        EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_TOS_ACCEPTED, Modules.VIDEO_ONBOARDING, map);
        idGlareThreshold = (commonConfig + 59) % 128;
        int i = idGlareThreshold % 2;
    }
}
