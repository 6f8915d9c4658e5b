package app.cache3;

import android.database.Cursor;

import app.func.ValueConsumer;
import metrics.DropRecord;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.VoiceConsent;

/**
 * Kind picks the branch, as in CallbackRouter. Only the kind that VoiceConsent subscribes with (9:
 * the prompt a voice consent step waits for) is known from the copy. As a cursor step (kind 0, the
 * store's clean-up, EntryDeleter) it counts the events of each source it deletes as too old: each
 * row is a count and a source name, as in the store's other counting steps.
 */
public final class ErrorCallback implements ValueConsumer, PageCache.CursorCallback {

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

    @Override
    public final Object apply(Object o) {
        ((PageCache) target).recordDroppedEvents((Cursor) o, DropRecord.Reason.MESSAGE_TOO_OLD);
        return null;
    }
}
