/*
 * Routes callback values to fixed static handlers chosen by an integer kind, and passes the stored
 * target as the first argument to each handler. One instance acts as a consumer through accept and
 * as a function through apply. Each of these methods switches on kind on its own and sends any
 * unlisted kind to its default branch, so a kind must be used with the method that handles it.
 */
package app.cache3;

import android.database.sqlite.SQLiteDatabase;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.AddFaceResponse;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApprove;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.listeners.ProcessCustomWatchlistListener;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadPresenter;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.OpenTokSession;
import com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistPresenter;
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity;
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentPresenter;

import app.func.ValueConsumer;
import app.func.ValueFunction;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class SwitchCallback implements PageCache.CursorCallback, ValueConsumer, ValueFunction {
    public final int kind;
    /**
     * Each branch casts the target to the type it expects, so a target that does not match its
     * kind fails with ClassCastException.
     */
    public final Object target;

    public SwitchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1:
                IncodeWelcome.notifyCustomWatchlistProcessed((ProcessCustomWatchlistListener) this.target, (ResponseSuccess) obj);
                return;
            case 3:
                IncodeWelcomeRepository.applyExitConfirmation((IncodeWelcomeRepository) this.target, (ResponseApprove) obj);
                return;
            case 4:
                CameraActivity.onStreamingSession((CameraActivity) this.target, (OpenTokSession) obj);
                return;
            case 7:
                VideoUploadPresenter.showSuccessAndSchedule((VideoUploadPresenter) this.target, obj);
                return;
            case 8:
                CustomWatchlistPresenter.onProcessed((CustomWatchlistPresenter) this.target, (ResponseSuccess) obj);
                return;
            case 9:
                GovernmentValidationActivity.logErrors((Throwable) this.target, (Throwable) obj);
                return;
            // Every kind other than 1, 3, 4, 7, 8 and 9 lands here, so the target is treated as an
            // add-data listener.
            default:
                UserConsentPresenter.notifySuccess((IncodeWelcome.AddDataListener) this.target, (ResponseSuccess) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // When used as the cursor callback, the target is the page cache and the argument is
            // the open SQLiteDatabase.
            case 0:
                PageCache cursorDatabase = (PageCache) this.target;
                SQLiteDatabase db = (SQLiteDatabase) obj;

                // Two statements run in sequence on the same database: first a fixed one, then one
                // made of a fixed prefix followed by the cache schema's SQL.
                int seed = MessageUtils.seed();
                db.compileStatement(MessageUtils.decode(2, seed * 3 % seed == 0 ? "" : StringDecoder.decode(62, "")))
                        .execute();

                StringBuilder sb = new StringBuilder();
                int suffixSeed = MessageUtils.seed();
                db.compileStatement(sb.append(MessageUtils.decode(6, suffixSeed * 3 % suffixSeed == 0 ? "" : MessageUtils.decode(74, ""))).append(cursorDatabase.schema.sql()).toString())
                .execute();
                // Null only marks that the statements ran; no result is carried back.
                return null;
            case 2:
                return IncodeWelcomeRepository.toResultPair((IdProcessResult) this.target, (ResponseIdSummary) obj);
            case 5:
                return SelfiePresenter.H((SelfiePresenter) this.target, (AddFaceResponse) obj);
            // Any kind other than 0, 2 and 5 arrives here, with the target cast to Selfie and the
            // argument cast to Long.
            default:
                return Selfie.onRetryTick((Selfie) this.target, (Long) obj);
        }
    }
}
