package app.cache3;

import app.func.ValueConsumer;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.VoiceConsent;

/**
 * Kind picks the branch, as in CallbackRouter. Only the kind that VoiceConsent subscribes with (9:
 * the prompt a voice consent step waits for) is known from the copy.
 */
public final class ErrorCallback implements ValueConsumer {

    public final int kind;
    public final Object target;

    public ErrorCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        VoiceConsent.onPromptReceived((VoiceConsent) target, (String) value);
    }
}
