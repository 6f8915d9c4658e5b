/*
 * Bundles several unrelated single-method callbacks into one class, and the int kind fixed at
 * construction picks the branch each interface method runs. The extractor reports the app's target
 * SDK level. apply either turns a cursor into event keys or maps a network result into a response
 * object. accept routes a throwable to a logging helper, and test reads a ResponseSuccess flag.
 * The caller must pair the kind with the interface it invokes, because each branch casts its
 * argument and throws ClassCastException on a mismatch.
 */
package app.cache3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.Base64;

import appinfo.AppInfoValue;
import app.func.ValueConsumer;
import app.func.ValueFunction;
import app.func.ValuePredicate;
import app.mode.ModeIndex;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.access$getIdGlareThreshold$p;
import com.telrofen.welcome_sdk.data.remote.beans.setRecognitionThreshold$onboard_recogKitFullRelease;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadPresenter;
import event.BasicEventKey;
import event.EventKey;
import okhttp3.ResponseBody;
import log.Logger2;

import java.util.ArrayList;

public final class CacheDispatch implements PageCache.CursorCallback, AppInfoValue.Extractor, ValueFunction, ValueConsumer, ValuePredicate {
    public final int kind;

    public CacheDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // With no ApplicationInfo this returns the empty string instead of null, so callers always
        // get a String. For example, a target SDK of 33 yields "33".
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final Object apply(Object result) {
        Object value;
        switch(this.kind) {
            case 0:
                Cursor cursor = (Cursor)result;
                ArrayList keys = new ArrayList<>();

                // Columns are read by position: 1 is the name, 2 the mode index and 3 an optional
                // Base64 payload. The query feeding this cursor must keep that order.
                while(cursor.moveToNext()) {
                    BasicEventKey.Builder builder = EventKey.builder();
                    builder.setName(cursor.getString(1));
                    builder.setMode(ModeIndex.modeOf(cursor.getInt(2)));
                    String payload = cursor.getString(3);
                    // A null payload column leaves extras null rather than an empty array.
                    // Non-null text is decoded with the default Base64 flags.
                    builder.extras = payload == null ? null : Base64.decode(payload, 0);
                    keys.add(builder.build());
                }

                value = keys;
                break;
            case 2:
                value = IncodeWelcome.failedResponse((Throwable)result);
                break;
            case 3:
                value = setRecognitionThreshold$onboard_recogKitFullRelease.valueOf((ResponseBody)result);
                break;
            case 4:
                value = ResponseSuccess.parse((ResponseBody)result);
                break;
            // Kind 1, and any number other than 0, 2, 3 and 4, falls through to this branch.
            default:
                value = access$getIdGlareThreshold$p.values((ResponseBody)result);
        }

        return value;
    }

    @Override
    public final void accept(Object result) {
        switch(this.kind) {
            case 6:
                Logger2.log((Throwable)result);
                break;
            case 8:
                Logger2.log((Throwable)result);
                break;
            // Every kind except 6 and 8 goes to the presenter's error logger. Kinds 6 and 8 share
            // the same Logger2 path.
            default:
                VideoUploadPresenter.logError((Throwable)result);
        }
    }

    @Override
    public final boolean test(Object result) {
        // The kind is ignored here. A null argument or any object that is not a ResponseSuccess
        // throws.
        return ((ResponseSuccess)result).isSuccess();
    }
}
