/*
 * Adapts one stored target object to three callback shapes: a value consumer, a runnable and a
 * cursor callback. The integer id given at construction picks which call accept makes, with the
 * target and the incoming value cast to the types that call expects; run and apply ignore the id.
 * Each id must be paired with a target of the matching type, or the cast throws ClassCastException
 * when the callback fires.
 */
package app.cache3;

import android.database.Cursor;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.getLocalizationLanguage;
import com.telrofen.welcome_sdk.data.remote.beans.getSelfieAutoCaptureTimeout$onboard_recogKitFullRelease;
import com.telrofen.welcome_sdk.listeners.ProcessCustomWatchlistListener;
import com.telrofen.welcome_sdk.listeners.ProcessPaymentProofListener;
import com.telrofen.welcome_sdk.listeners.VideoConferenceListener;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.VoiceConsent;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;
import com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistPresenter;
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationPresenter;
import com.telrofen.welcome_sdk.ui.results.ResultsActivity;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter;
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentPresenter;

import app.func.ActionRunnable;
import app.func.ValueConsumer;

import java.util.List;

public final class ActionResult implements FileStore.CursorCallback, ValueConsumer, ActionRunnable {

    /**
     * Picks the branch taken by accept and never changes, so each instance serves one accept
     * branch.
     */
    public final int actionId;
    public final Object target;

    /**
     * The target comes first and the id second, the reverse of the field order.
     */
    public ActionResult(final Object target, final int stamp) {
        this.actionId = stamp;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        // Each case casts both target and obj. Ids 6 and 0, negative ids and any id above 14 reach
        // the default branch. Example: new ActionResult(listener, 2).accept(5) passes 5 to
        // onQueuePositionChanged on a VideoConferenceListener.
        switch (actionId) {
            case 1:
                IncodeWelcome.K0((ProcessPaymentProofListener) target, (ResponseSuccess) obj);
                break;
            case 2:
                ((VideoConferenceListener) target).onQueuePositionChanged((Integer) obj);
                break;
            case 3:
                IncodeWelcome.y((ProcessCustomWatchlistListener) target, (Throwable) obj);
                break;
            case 4:
                ((callbacks.TimeoutCallback) target).accept((getSelfieAutoCaptureTimeout$onboard_recogKitFullRelease) obj);
                break;
            case 5:
                EventUtils.c((List) target, (ResponseSuccess) obj);
                break;
            case 7:
                SelfiePresenter.V((SelfiePresenter) target, (Long) obj);
                break;
            case 8:
                BackId.b((BackId) target, (Long) obj);
                break;
            case 9:
                VoiceConsent.a((VoiceConsent) target, (String) obj);
                break;
            case 10:
                VideoRecordingPresenter.l((VideoRecordingPresenter) target, (Long) obj);
                break;
            case 11:
                CustomWatchlistPresenter.d((CustomWatchlistPresenter) target, (Throwable) obj);
                break;
            case 12:
                GovernmentValidationPresenter.c((GovernmentValidationPresenter) target, (Integer) obj);
                break;
            case 13:
                ResultsActivity.x((ResultsActivity) target, (getLocalizationLanguage) obj);
                break;
            case 14:
                SignatureFormPresenter.e((SignatureFormPresenter) target, (Throwable) obj);
                break;
            default:
                // The default assumes the target is an add-data listener and the value a
                // Throwable, so an unlisted id with any other target fails at this cast.
                final IncodeWelcome.AddDataListener listener = (IncodeWelcome.AddDataListener) this.target;
                UserConsentPresenter.c(listener, (Throwable) obj);
        }
    }

    @Override
    public void run() {
        // Ignores actionId and works only when the target is a ValidationActivity.
        ValidationActivity.c0((ValidationActivity) target);
    }

    /**
     * Feeds every remaining row of the cursor to the FileStore held as target. The cursor is not
     * closed here.
     */
    @Override
    public Object apply(Object obj) {

        final FileStore db = (FileStore) target;
        final Cursor cursor = (Cursor) obj;
        // moveToNext continues from the cursor's current position, so rows already passed are
        // skipped, and an empty cursor records nothing.
        while (cursor.moveToNext()) {
            // Column 0 must hold an integer and column 1 a string. Each row becomes one record
            // tagged with the CURSOR reason.
            final int count = cursor.getInt(0);
            final String string = cursor.getString(1);
            db.record(count, stats.EventStat.Reason.CURSOR, string);
        }

        // Always null, so the only effect is the db.record calls.
        return null;
    }

}
