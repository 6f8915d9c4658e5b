/*
 * Another kind-switched callback. apply either reports whether a cursor has a next row or maps a
 * raw result or response body into a typed response. accept forwards its argument to one of three
 * logging or presenter helpers. The same kind number means different things in apply and accept,
 * so kind 0 used with accept reaches the default FrontId branch.
 */
package app.cache3;

import android.database.Cursor;

import app.func.ValueConsumer;
import app.func.ValueFunction;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.$values;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewerInfo;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.FrontId;
import okhttp3.ResponseBody;

public final class MultiStepFunction implements PageCache.CursorCallback, ValueFunction, ValueConsumer {
    public final int kind;

    public MultiStepFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object result) {
        Object value;
        switch(this.kind) {
            case 0:
                // Kind 0 advances the cursor, which moves its position. It yields true when at
                // least one more row existed, and ConditionalDispatch relies on this as an
                // existence check.
                value = ((Cursor)result).moveToNext();
                break;
            case 1:
                value = IncodeWelcomeRepository.mapResult(result);
                break;
            case 2:
                value = $values.valueOf((ResponseBody)result);
                break;
            case 3:
                value = ResponseInterviewerInfo.parse((ResponseBody)result);
                break;
            default:
                value = ResponseSuccess.parse((ResponseBody)result);
        }

        return value;
    }

    @Override
    public final void accept(Object result) {
        // Kind 6 passes the argument uncast. Every other kind casts it to Throwable, so a
        // non-throwable there fails.
        switch(this.kind) {
            case 5:
                CameraPreview.logError((Throwable)result);
                break;
            case 6:
                SelfiePresenter.A(result);
                break;
            default:
                FrontId.logError((Throwable)result);
        }
    }
}
