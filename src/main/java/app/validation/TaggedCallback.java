/*
 * Implements four small callback interfaces in one class: an installer-name lookup, logging of
 * throwables, response conversion chosen by the type tag, and a step-complete action.
 */
package app.validation;

import android.content.Context;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApprove;
import com.telrofen.welcome_sdk.data.remote.beans.TemplateInfo;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;

import app.func.ActionRunnable;
import app.func.ValueConsumer;
import app.func.ValueFunction;
import components.VersionComponent;
import okhttp3.ResponseBody;
import logging.Logger2;

// One class serving several callback roles; the tag selects the converter used by apply.
public final class TaggedCallback implements VersionComponent.Extractor, ValueFunction, ActionRunnable, ValueConsumer {
    /**
     * 1 selects the approve response type and 2 selects success-body parsing. Any other value,
     * including 0 or a negative number, selects the template type.
     */
    public final int type;

    public TaggedCallback(int i) {
        this.type = i;
    }

    @Override // components.VersionComponent.Extractor
    public final String getInstallerPackage(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // For example, an installer name "a b/c" becomes "a_b_c", and a null installer becomes the
        // empty string.
        return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') /* FirebaseCommonRegistrar's safeValue (private in the served library) */ : "";
    }

    @Override // app.func.ValueConsumer
    public final void accept(Object obj) {
        // The argument must be a Throwable or null; any other type throws ClassCastException.
        Logger2.log((Throwable) obj);
    }

    @Override // app.func.ValueFunction
    public final Object apply(Object obj) {
        switch (this.type) {
            case 1:
                return ReplyMapper.read(obj, ResponseApprove.class);
            case 2:
                // Type 2 requires an okhttp ResponseBody. The other tags hand the object to
                // ReplyMapper uncast.
                return ResponseSuccess.parse((ResponseBody) obj);
            default:
                return ReplyMapper.read(obj, TemplateInfo.class);
        }
    }

    @Override // app.func.ActionRunnable
    public final void run() {
        // Calls a static hook on the validation activity, so no activity instance is needed here.
        ValidationActivity.onStepComplete();
    }
}
