/*
 * Answers a web page's geolocation prompt by granting access at once, asking for runtime
 * permissions, or denying. Two AppContext settings must both be enabled, or the origin is denied.
 * When two further conditions also hold, it grants without asking. Otherwise it requests
 * permissions from the activity. A PermissionCallback carries the origin and the web-view callback
 * so that the user's answer is passed back later. Each setting, condition and permission name is a
 * key returned by o_2.B.
 */
package app.filechooser;

import android.app.Activity;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;

import app.controls.AppContext;

import app.config.ui.PermissionHelper;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.template.StringTable;
import app.strings.Strings2;
import unnamed.StringDecoder;

import net.dorlevan.VTCommonActivity;

public final class GeolocationChromeClient extends DelegatingWebChromeClient {


    /**
     * Activity that hosts the runtime permission request.
     */
    public final Activity activity;


    public GeolocationChromeClient(final VTCommonActivity activity, final WebChromeClient delegate) {
        super(delegate);
        this.activity = activity;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(final String name, final GeolocationPermissions.Callback callback) {
        int seed;
        if (AppContext.getInstance().isSettingEnabled(o_2.B(1, 30, (seed = o_2.A()) * 4 % seed != 0 ? StringTable.decode(113, "") : ""))
                && AppContext.getInstance().isSettingEnabled(o_2.B(4, 64, (seed = o_2.A()) * 4 % seed == 0 ? "" : ButterKnife$1.b(2, "")))) {
            if (AppContext.getInstance().isConditionMet(o_2.B(5, 71, (seed = o_2.A()) * 4 % seed != 0 ? ConfigurationProcessor.decodeText(122, 102, "") : ""))
                    && AppContext.getInstance().isConditionMet(o_2.B(4, 97, (seed = o_2.A()) * 5 % seed != 0 ? Strings2.decode(3, 43, "") : ""))) {
                // Grants without asking the user; the final false tells the web view not to retain
                // the answer.
                callback.invoke(name, true, false);
                return;
            }
            // All three request branches share this callback, so whichever permissions are asked
            // for, the result reaches the same origin.
            final PermissionCallback permissionCallback = new PermissionCallback(callback, name);
            if (AppContext.getInstance().isConditionMet(o_2.B(3, 3, (seed = o_2.A()) * 3 % seed != 0 ? Strings2.decode(41, 12, "") : ""))) {
                // The first condition that matches picks the permission list: one key in each of
                // the first two branches, two keys in the fallback.
                PermissionHelper.requestPermissions(this.activity, permissionCallback, -1, new String[] { o_2.B(2, 121, (seed = o_2.A()) * 3 % seed != 0 ? ButterKnife$1.b(10, "") : "") });
            }
            else if (AppContext.getInstance().isConditionMet(o_2.B(2, 21, (seed = o_2.A()) * 4 % seed != 0 ? o_2.B(82, 54, "") : ""))) {
                PermissionHelper.requestPermissions(this.activity, permissionCallback, -1, new String[] { o_2.B(5, 102, (seed = o_2.A()) * 3 % seed != 0 ? r0_2.A(31, 71, "") : "") });
            }
            else {
                PermissionHelper.requestPermissions(this.activity, permissionCallback, -1, new String[] { o_2.B(3, 31, (seed = o_2.A()) * 5 % seed == 0 ? "" : StringDecoder.decode(104, "")), o_2.B(5, 95, (seed = o_2.A()) * 3 % seed != 0 ? CommonUtils.transformChars(93, 104, "") : "") });
            }
            return;
        }
        // Reached only when a setting is off; denies without retaining.
        callback.invoke(name, false, false);
    }
}
