/*
 * Carries two captured objects plus a kind selector, so one class can serve as several callbacks
 * that need context. Kind 0 of apply answers whether an event key has stored data. It resolves the
 * key's id in the database passed as argument and, only when an id exists, runs a parameterised
 * query through the cache's own database and checks for a first row. The other apply kinds, run
 * and accept hand the captured pair and the argument on to presenter and activity methods.
 */
package app.cache3;

import android.database.sqlite.SQLiteDatabase;

import app.core.CommonUtils;
import app.func.ActionRunnable;
import app.func.ValueConsumer;
import app.func.ValueFunction;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;
import com.telrofen.welcome_sdk.ui.phone_number.PhoneNumberPresenter;
import event.EventKey;
import unnamed.StringDecoder;

import java.io.File;

public final class ConditionalDispatch implements PageCache.CursorCallback, ActionRunnable, ValueFunction, ValueConsumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public ConditionalDispatch(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object result) {
        Object value;
        Long keyId;
        switch(this.kind) {
            case 0:
                PageCache storage = (PageCache)this.first;
                EventKey key = (EventKey)this.second;
                SQLiteDatabase db = (SQLiteDatabase)result;
                keyId = PageCache.findKeyId(db, key);
                Boolean hasData;
                // An unknown key short-circuits to false without running the second query.
                if(keyId == null) {
                    hasData = false;
                } else {
                    SQLiteDatabase database = storage.getDatabase();
                    int seed = StringDecoder.seed();
                    // The key id is bound as the single query argument. MultiStepFunction kind 0
                    // then turns the cursor into true when at least one row exists.
                    hasData = (Boolean)PageCache.useCursor(database.rawQuery(StringDecoder.decode(2, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(92, 95, "")), new String[]{keyId.toString()}), new MultiStepFunction(0));
                }

                value = hasData;
                break;
            default:
                // Any kind other than 0 casts first to BaseValidationPresenter and second to
                // DocumentType, so those are the captured types this branch requires.
                value = BaseValidationPresenter.M((BaseValidationPresenter)this.first, (DocumentType)this.second, (ResponseSuccess)result);
        }

        return value;
    }

    @Override
    public final void run() {
        // run ignores kind and always expects a ValidationActivity and DocumentType pair.
        ValidationActivity.M((ValidationActivity)this.first, (DocumentType)this.second);
    }

    @Override
    public final void accept(Object result) {
        // Kind 3 needs a VideoRecordingPresenter, a VideoSelfieResult and a File. Every other kind
        // needs a PhoneNumberPresenter, a CharSequence and a Throwable.
        switch(this.kind) {
            case 3:
                VideoRecordingPresenter.t((VideoRecordingPresenter)this.first, (VideoSelfieResult)this.second, (File)result);
                break;
            default:
                PhoneNumberPresenter.c((PhoneNumberPresenter)this.first, (CharSequence)this.second, (Throwable)result);
        }

    }
}
